package com.fenvidor.game.mr.brain.riddles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rate prompt and the banner: jobs 12 and 13. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private WordActivity word;

    private int launchesUntilPrompt() {
        int shownBefore = ShadowDialog.getShownDialogs().size();
        for (int launch = 1; ; launch++) {
            word = Play.start();
            if (ShadowDialog.getShownDialogs().size() > shownBefore) {
                return launch;
            }
        }
    }

    @Test
    public void theRatePromptComesAtTheSetLaunchAndRateOpensTheStorePageForGood() {
        assertEquals(5, launchesUntilPrompt());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        Play.press(prompt, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(word).getNextStartedActivity();
        assertEquals("market://details?id=com.fenvidor.game.mr.brain.riddles", store.getDataString());

        int shown = ShadowDialog.getShownDialogs().size();
        for (int launch = 0; launch < 6; launch++) {
            Play.start();
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterAsksAgainAfterTheSameCountAndNoThanksNeverAsks() {
        assertEquals(5, launchesUntilPrompt());
        Play.press(((AlertDialog) ShadowDialog.getLatestDialog()), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(5, launchesUntilPrompt());
        Play.press(((AlertDialog) ShadowDialog.getLatestDialog()), AlertDialog.BUTTON_NEGATIVE);

        int shown = ShadowDialog.getShownDialogs().size();
        for (int launch = 0; launch < 6; launch++) {
            Play.start();
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theBannerSitsInItsContainerWithAnAdaptiveSize() {
        word = Play.start();
        FrameLayout container = word.findViewById(R.id.ad_view_container);
        AdView banner = (AdView) container.getChildAt(0);
        banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = word.getResources().getDisplayMetrics().density;
        assertEquals((int) (50 * density), banner.getMeasuredHeight());
        assertEquals(word.getResources().getDisplayMetrics().widthPixels, banner.getMeasuredWidth(), density);
    }
}
