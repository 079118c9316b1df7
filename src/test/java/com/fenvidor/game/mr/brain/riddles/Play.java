package com.fenvidor.game.mr.brain.riddles;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;

import com.fenvidor.game.mr.brain.riddles.library.DataBaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Drives the game the way a player does, through the screens MainActivity opens. */
final class Play {

    /** Starts the app from its launcher and opens the screen MainActivity starts. */
    static Intent launch() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        return shadowOf(main).getNextStartedActivity();
    }

    static WordActivity start() {
        WordActivity word = Robolectric.buildActivity(WordActivity.class, launch()).setup().get();
        idle();
        return word;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a dialog button; the dialog hands the press on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /** Sets the active network (null: offline) and gives the one it replaces. */
    static NetworkInfo setNetwork(NetworkInfo network) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo replaced = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(network);
        return replaced;
    }

    /** Stores a letter grid as the game saves one, so the next riddle screen deals these 14 letters. */
    static void dealLetters(String letters) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ansAlfaArrayShared", Context.MODE_PRIVATE)
                .edit().putString("ansAlfaArrayShared", letters).commit();
    }

    static String cells(GridView grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            sb.append(grid.getAdapter().getItem(i));
        }
        return sb.toString();
    }

    /** Taps the first letter slot holding each letter in turn. */
    static void tapLetters(WordActivity word, String letters) {
        for (char letter : letters.toCharArray()) {
            int slot = cells(word.ansAlfaView).indexOf(letter);
            word.ansAlfaView.performItemClick(null, slot, slot);
        }
    }

    static void tapCell(WordActivity word, int position) {
        word.ansWordGridView.performItemClick(null, position, position);
    }

    /** Background colour of an answer cell, as its adapter draws it. */
    static int cellColor(WordActivity word, int position) {
        return ((ColorDrawable) word.ansWordGridView.getAdapter().getView(position, null, word.ansWordGridView).getBackground()).getColor();
    }

    /** Fills the answer, waits out the 700 ms pause and gives the dialog that follows. */
    static AlertDialog solve(WordActivity word, String answer) {
        tapLetters(word, answer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void solvedUpTo(int id) {
        new DataBaseHelper(RuntimeEnvironment.getApplication(), "wordmarshalperm.db", "").updateLastPuzzle(id);
    }
}
