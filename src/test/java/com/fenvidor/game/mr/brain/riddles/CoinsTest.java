/*
 * Robolectric tests of hints, the coin dialog and rewarded coins, driving WordActivity through
 * Play and checking the grids, the coin label and the latest toast or alert. Play.setNetwork
 * switches the network, and Play.idle runs queued main-looper work so that ad loads and dialog
 * presses take effect before the asserts.
 */
package com.fenvidor.game.mr.brain.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Hints, the coin dialog and free coins: jobs 7, 8, 9. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    @Test
    public void aHintPlacesTheNextRightLetterEvenFromAWrongCellAndWithoutCoinsOpensTheCoinDialog() {
        Play.dealLetters("ROOSTERABCDFGH");
        WordActivity word = Play.start();
        // Tapping O, R, R fills cells 0 to 2 as ORR; freeing cell 0 then leaves a blank in front
        // of RR.
        Play.tapLetters(word, "ORR");
        Play.tapCell(word, 0);
        assertEquals(" RR    ", Play.cells(word.ansWordGridView));

        word.hintbtn.performClick();
        // After the first hint, cell 0 holds R and cell 1 is blank.
        assertEquals("R R    ", Play.cells(word.ansWordGridView));
        word.hintbtn.performClick();
        assertEquals("ROR    ", Play.cells(word.ansWordGridView));
        // Two hints use up the 20 starting coins, so each costs 10 here.
        assertEquals("0", word.availablecoinText.getText().toString());
        Play.tapCell(word, 1);
        // A hinted cell gives nothing back when tapped.
        assertEquals("ROR    ", Play.cells(word.ansWordGridView));

        word.hintbtn.performClick();
        Play.idle();
        assertEquals("ROR    ", Play.cells(word.ansWordGridView));
        assertEquals("Free coins", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void theCoinDialogStartsALoadWhenNoVideoIsReadyAndPlaysALoadedOneForTenCoins() {
        // Starting offline and restoring the network afterwards leaves no video loaded, so Watch
        // takes the loading branch.
        NetworkInfo network = Play.setNetwork(null);
        WordActivity word = Play.start();
        Play.setNetwork(network);
        word.availablecoinText.performClick();
        Play.idle();
        Play.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("The video is loading, please try again in a moment."));
        // The loading toast comes first and the loaded toast follows once the load runs; the
        // balance is unchanged, so no video has played yet.
        assertEquals("Reward Ad loaded, It is available to get free coin.", ShadowToast.getTextOfLatestToast());
        assertEquals("20", word.availablecoinText.getText().toString());

        word.availablecoinText.performClick();
        Play.idle();
        Play.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // With a video now loaded, Watch plays it and the reward raises the balance from 20 to 30.
        assertEquals("30", word.availablecoinText.getText().toString());
    }

    @Test
    public void freeCoinsOfflineShowsTheConnectionMessage() {
        Play.setNetwork(null);
        WordActivity word = Play.start();
        word.viewadsbtn.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connectionMsg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void freeCoinsOnlinePlaysALoadedVideoOrLoadsOneAndSaysWhenItArrives() {
        WordActivity word = Play.start();
        word.viewadsbtn.performClick();
        assertEquals("30", word.availablecoinText.getText().toString());
        assertEquals("10 Coins are added to your coin balance.", ShadowToast.getTextOfLatestToast());

        word.viewadsbtn.performClick();
        assertEquals("Ad is loading now, please try again later .", ShadowToast.getTextOfLatestToast());
        // The toast must carry a view whose first child is a TextView, which TextToastShadow
        // provides.
        assertNotNull((TextView) ((android.view.ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0));
        Play.idle();
        assertEquals("Reward Ad loaded, It is available to get free coin.", ShadowToast.getTextOfLatestToast());
        word.viewadsbtn.performClick();
        // After the queued load has run, the next press credits another 10, from 30 to 40.
        assertEquals("40", word.availablecoinText.getText().toString());
    }
}
