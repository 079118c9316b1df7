/*
 * Robolectric tests that follow a riddle from solving to the next screen, reading progress from
 * the permanent database and the shared preferences as well as from the views. Play.solvedUpTo
 * writes the last solved ID first, so a test can start at riddle 3 or riddle 6 of the six. The
 * screen's next intent is taken from the shadow activity and started by hand.
 */
package com.fenvidor.game.mr.brain.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.fenvidor.game.mr.brain.riddles.library.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Solving riddles, resuming one, the interstitial between them and the end: jobs 5, 6, 10, 11. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    /**
     * The application context reaches the same preferences and databases that the activities use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void solvingStoresProgressPaysTwoCoinsAndNextOpensTheNextRiddle() {
        WordActivity word = Play.start();
        // No interstitial is loaded for riddle 1, so Next takes the direct path.
        assertFalse(word.checkForInterestitialAdLoaded());

        AlertDialog dialog = Play.solve(word, "ROOSTER");
        // After the 700 ms pause the solved answer is drawn in the solved colour.
        assertEquals(app.getColor(R.color.ansSolved), Play.cellColor(word, 0));
        // Solving riddle 1 stores 1 as the last solved ID.
        assertEquals(1, new DataBaseHelper(app, "wordmarshalperm.db", "").getCompletedWordID());
        // The balance goes from the starting 20 to 22: two coins for the solve.
        assertEquals(22, app.getSharedPreferences("coinpref", Context.MODE_PRIVATE).getLong("coinKey", 0));
        // The saved answer cells are cleared to an empty string, so the next riddle does not
        // inherit them.
        assertEquals("", app.getSharedPreferences("ansStringArrayShared", Context.MODE_PRIVATE).getString("ansStringArrayShared", null));
        assertEquals("The answer is ROOSTER.", shadowOf(dialog).getMessage().toString());

        Play.press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent next = shadowOf(word).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), next.getComponent().getClassName());
        WordActivity second = Robolectric.buildActivity(WordActivity.class, next).setup().get();
        assertEquals("Riddle 2 / 6", second.runningPuzzleTxt.getText().toString());
        assertEquals("22", second.availablecoinText.getText().toString());
    }

    @Test
    public void comingBackMidRiddleRestoresCellsSlotsHintsAndCoins() {
        Play.dealLetters("ROOSTERABCDFGH");
        WordActivity word = Play.start();
        word.hintbtn.performClick();
        Play.tapLetters(word, "TS");

        WordActivity again = Play.start();
        // The restart brings back the hinted R, the T and S typed after it, and 10 coins, which is
        // 20 less one hint.
        assertEquals("RTS    ", Play.cells(again.ansWordGridView));
        assertEquals(" OO  ERABCDFGH", Play.cells(again.ansAlfaView));
        assertEquals("10", again.availablecoinText.getText().toString());
        Play.tapCell(again, 0);
        Play.tapCell(again, 1);
        // The restored cells still follow the tap rules: hinted cell 0 stays, and the T from cell
        // 1 returns to slot 4.
        assertEquals("R S    ", Play.cells(again.ansWordGridView));
        assertEquals(" OO TERABCDFGH", Play.cells(again.ansAlfaView));
    }

    @Test
    public void nextAfterEveryThirdRiddleShowsTheInterstitialAndClosingItOpensTheNextRiddle() {
        Play.solvedUpTo(2);
        WordActivity word = Play.start();
        // With riddle 2 solved, the screen for riddle 3 has an interstitial ready.
        assertTrue(word.checkForInterestitialAdLoaded());

        Play.press(Play.solve(word, "RAIN"), AlertDialog.BUTTON_POSITIVE);
        // Showing the interstitial uses it up, and closing it still leads on to riddle 4.
        assertFalse(word.checkForInterestitialAdLoaded());
        Intent next = shadowOf(word).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), next.getComponent().getClassName());
        WordActivity fourth = Robolectric.buildActivity(WordActivity.class, next).setup().get();
        assertEquals("Riddle 4 / 6", fourth.runningPuzzleTxt.getText().toString());
    }

    @Test
    public void theLastRiddleLeadsToFinishActivityWhichTheAppThenOpens() {
        Play.solvedUpTo(5);
        WordActivity word = Play.start();
        assertEquals("Riddle 6 / 6", word.runningPuzzleTxt.getText().toString());

        Play.press(Play.solve(word, "SHADOW"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(FinishActivity.class.getName(), shadowOf(word).getNextStartedActivity().getComponent().getClassName());
        // The launcher now opens FinishActivity too, since the stored ID 6 equals the word count
        // of 6.
        assertEquals(FinishActivity.class.getName(), Play.launch().getComponent().getClassName());
    }
}
