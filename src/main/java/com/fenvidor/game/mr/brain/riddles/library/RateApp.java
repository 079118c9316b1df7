/*
 * Keeps a launch counter and a stop flag in the private "rateapp" preferences and decides on each
 * call whether to show a three-button rating dialog. While the flag is unset, every call first
 * increments and stores the count, then shows the dialog once the count reaches the threshold;
 * each button writes its outcome back to the same preferences.
 */
package com.fenvidor.game.mr.brain.riddles.library;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the game's launches and, at LAUNCHES_UNTIL_PROMPT, asks the player to rate it. Rate and
 * No thanks end the asking for good; Later starts the count again.
 */
public class RateApp {

    /**
     * Counts 1 to 4 return early because the check is launchCount < 5, so the fifth counted launch
     * is the first to prompt.
     */
    static final int LAUNCHES_UNTIL_PROMPT = 5;

    public static void app_launched(final Context context) {
        final SharedPreferences ratePref = context.getSharedPreferences("rateapp", Context.MODE_PRIVATE);
        if (ratePref.getBoolean("dontshowagain", false)) {
            return;
        }
        // The count keeps rising past the threshold while no button is pressed, so every later
        // launch prompts again until one is.
        int launchCount = ratePref.getInt("launchcount", 0) + 1;
        // commit writes before returning, so the new count is stored before any dialog is built.
        ratePref.edit().putInt("launchcount", launchCount).commit();
        if (launchCount < LAUNCHES_UNTIL_PROMPT) {
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("Rate this game")
                .setMessage("If you enjoy these riddles, please take a moment to rate the game. Thanks for your support!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ratePref.edit().putBoolean("dontshowagain", true).commit();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resetting to 0 makes the next prompt wait for five more launches, the
                        // fifth of which shows it.
                        ratePref.edit().putInt("launchcount", 0).commit();
                    }
                })
                .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ratePref.edit().putBoolean("dontshowagain", true).commit();
                    }
                })
                .show();
    }
}
