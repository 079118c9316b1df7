package com.fenvidor.game.mr.brain.riddles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of README.md, left out of the default test run: Robolectric launches
 * MainActivity, this follows the intent it starts into the riddle screen and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        WordActivity word = Play.start();
        String slots = Play.cells(word.ansAlfaView);
        System.out.println();
        System.out.println(word.runningPuzzleTxt.getText());
        System.out.println(word.puzzleImg.getText());
        System.out.println("Coins: " + word.availablecoinText.getText());
        System.out.println("Answer: " + Play.cells(word.ansWordGridView).replace(' ', '_'));
        System.out.println("Letters: " + slots.substring(0, 7) + " / " + slots.substring(7));
        System.out.println();
    }
}
