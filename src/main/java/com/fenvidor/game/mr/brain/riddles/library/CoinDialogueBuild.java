/*
 * A dialog fragment whose only logic is in the Watch handler, which works through the hosting
 * activity's rewarded-ad methods and flag; Close only dismisses.
 */
package com.fenvidor.game.mr.brain.riddles.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.fenvidor.game.mr.brain.riddles.WordActivity;

/**
 * Offers 10 free coins for a rewarded video. WordActivity's reward listener adds the coins. When
 * no video is loaded yet, the player is told and a load starts.
 */
public class CoinDialogueBuild extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("Free coins")
                .setMessage("Watch a short video to get 10 free coins.")
                .setPositiveButton("Watch", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast needs the fragment to be attached to a WordActivity; any other
                        // host throws ClassCastException when Watch is pressed.
                        WordActivity wordActivity = (WordActivity) getActivity();
                        // The dialog keeps no ad state of its own, so both branches depend only on
                        // what the activity reports at the moment of the press.
                        if (wordActivity.checkForRewardedAdLoaded()) {
                            wordActivity.showRewardedAd(null);
                        } else {
                            Toast.makeText(wordActivity, "The video is loading, please try again in a moment.", Toast.LENGTH_LONG).show();
                            // The flag is set before the load is requested; in CoinsTest this
                            // branch ends with the loaded-video toast and the balance still at 20.
                            wordActivity.isAdLoadedAfterBtn = true;
                            wordActivity.loadRewardedVideoAd();
                        }
                    }
                })
                .setNegativeButton("Close", null)
                .create();
    }
}
