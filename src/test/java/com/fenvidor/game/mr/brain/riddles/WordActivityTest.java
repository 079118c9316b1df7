/*
 * Robolectric tests of the riddle screen's two grids: a seven-cell answer grid and a fourteen-slot
 * letter grid. Most tests fix the letters with Play.dealLetters so slot positions are known, then
 * read both grids back as strings in which a space is an empty cell.
 */
package com.fenvidor.game.mr.brain.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The riddle screen's answer and letter grids: jobs 1 to 4. */
@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {

    @Test
    public void startOpensTheFirstRiddleWithItsLettersDealt() {
        WordActivity word = Play.start();

        assertEquals("Riddle 1 / 6", word.runningPuzzleTxt.getText().toString());
        assertTrue(word.puzzleImg.getText().toString().startsWith("I wake the farm before the sun"));
        assertEquals("20", word.availablecoinText.getText().toString());
        assertEquals("       ", Play.cells(word.ansWordGridView));
        String slots = Play.cells(word.ansAlfaView);
        // Removing one of each letter of ROOSTER must leave seven, so all the answer's letters are
        // dealt along with seven others.
        assertTrue(slots.matches("[A-Z]{14}"));
        for (char letter : "ROOSTER".toCharArray()) {
            slots = slots.replaceFirst(String.valueOf(letter), "");
        }
        assertEquals(7, slots.length());

        // Both rows of slots show, taller than the height the screen gives the grid.
        int givenHeight = word.ansAlfaView.getLayoutParams().height;
        word.ansAlfaView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(givenHeight, View.MeasureSpec.EXACTLY));
        float density = word.getResources().getDisplayMetrics().density;
        // Two rows of 40 dp cells need 80 dp, e.g. 160 pixels at density 2; the grid must measure
        // at least that, even though it is given less.
        assertTrue(word.ansAlfaView.getMeasuredHeight() >= 2 * 40 * density && 2 * 40 * density > givenHeight);
    }

    @Test
    public void aLetterGoesToTheFirstBlankCellAndAnEmptySlotDoesNothing() {
        Play.dealLetters("ROOSTERABCDFGH");
        WordActivity word = Play.start();

        Play.tapLetters(word, "OR");
        assertEquals("OR     ", Play.cells(word.ansWordGridView));
        // Each letter used leaves its slot blank: O came from slot 1, R from slot 0.
        assertEquals("  OSTERABCDFGH", Play.cells(word.ansAlfaView));

        // Slot 0 is blank now, so tapping it changes neither grid.
        word.ansAlfaView.performItemClick(null, 0, 0);
        assertEquals("OR     ", Play.cells(word.ansWordGridView));
        assertEquals("  OSTERABCDFGH", Play.cells(word.ansAlfaView));
    }

    @Test
    public void aFilledCellGivesItsLetterBackToItsOwnSlotButAHintedCellStays() {
        Play.dealLetters("ROOSTERABCDFGH");
        WordActivity word = Play.start();
        word.hintbtn.performClick();
        Play.tapLetters(word, "TS");
        // The hint takes the R from slot 0 into cell 0; T and S then follow in cells 1 and 2.
        assertEquals("RTS    ", Play.cells(word.ansWordGridView));

        Play.tapCell(word, 1);
        assertEquals("R S    ", Play.cells(word.ansWordGridView));
        // The T returns to slot 4, where it was dealt, not to the first blank slot 0.
        assertEquals(" OO TERABCDFGH", Play.cells(word.ansAlfaView));

        Play.tapCell(word, 0);
        assertEquals("R S    ", Play.cells(word.ansWordGridView));

        // The next letter fills the cell that was freed, not the one after the last letter.
        Play.tapLetters(word, "O");
        assertEquals("ROS    ", Play.cells(word.ansWordGridView));
    }

    @Test
    public void aFullWrongAnswerShowsTheWrongColourUntilACellIsFreed() {
        Play.dealLetters("ROOSTERABCDFGH");
        WordActivity word = Play.start();
        Context app = RuntimeEnvironment.getApplication();

        Play.tapLetters(word, "RETSOOR");
        // All seven cells are filled with the answer's letters in the wrong order, which is a full
        // but wrong answer.
        assertEquals(app.getColor(R.color.ansWrong), Play.cellColor(word, 0));

        Play.tapCell(word, 6);
        assertEquals("RETSOO ", Play.cells(word.ansWordGridView));
        // Freeing cell 6 makes the answer incomplete again, so the cells return to the filling
        // colour.
        assertEquals(app.getColor(R.color.ansFilling), Play.cellColor(word, 0));
    }
}
