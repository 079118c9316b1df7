/*
 * Robolectric tests of the rate prompt and the adaptive banner. Prompts are counted from the
 * dialogs ShadowDialog has recorded while Play.start launches the game again and again. The prompt
 * counts rely on preferences carrying over between launches within one test.
 */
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

    /**
     * The screen from the latest launch, from which the Rate button's store intent is read.
     */
    private WordActivity word;

    /** How many rate prompts the next launches of the game show. */
    private int promptsIn(int launches) {
        int shownBefore = ShadowDialog.getShownDialogs().size();
        for (int launch = 0; launch < launches; launch++) {
            word = Play.start();
        }
        // Every dialog shown is counted, so this assumes these launches show no other dialog; e.g.
        // four launches from a fresh start give 0, the fifth gives 1.
        return ShadowDialog.getShownDialogs().size() - shownBefore;
    }

    @Test
    public void theRatePromptComesAtTheSetLaunchAndRateOpensTheStorePageForGood() {
        assertEquals(0, promptsIn(4));
        assertEquals(1, promptsIn(1));
        Play.press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(word).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenvidor.game.mr.brain.riddles", store.getDataString());
        // Six more launches would pass the threshold, yet none prompts, because the stop flag is
        // checked before counting.
        assertEquals(0, promptsIn(6));
    }

    @Test
    public void laterAsksAgainAfterTheSameCountAndNoThanksNeverAsks() {
        assertEquals(1, promptsIn(5));
        Play.press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEUTRAL);
        // Later has reset the count to 0, so four launches stay below five.
        assertEquals(0, promptsIn(4));
        assertEquals(1, promptsIn(1));
        Play.press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, promptsIn(6));
    }

    @Test
    public void theBannerSitsInItsContainerWithAnAdaptiveSize() {
        word = Play.start();
        FrameLayout container = word.findViewById(R.id.ad_view_container);
        AdView banner = (AdView) container.getChildAt(0);
        banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = word.getResources().getDisplayMetrics().density;
        // 50 dp in pixels, e.g. 100 at density 2; the width may differ from the screen width by up
        // to one dp's worth of pixels.
        assertEquals((int) (50 * density), banner.getMeasuredHeight());
        assertEquals(word.getResources().getDisplayMetrics().widthPixels, banner.getMeasuredWidth(), density);
    }
}
