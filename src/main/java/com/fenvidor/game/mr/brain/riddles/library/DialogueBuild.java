package com.fenvidor.game.mr.brain.riddles.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.fenvidor.game.mr.brain.riddles.MainActivity;
import com.fenvidor.game.mr.brain.riddles.WordActivity;

/**
 * Shown by WordActivity when a riddle is solved, with the answer from the "correctAns" argument.
 * Next shows the screen's interstitial when it is loaded, and WordActivity's onAdClosed then moves
 * on. Without one it moves on itself: FinishActivity after the last riddle, else the next riddle.
 */
public class DialogueBuild extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle("Riddle solved!")
                .setMessage("The answer is " + getArguments().getString("correctAns") + ".")
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WordActivity wordActivity = (WordActivity) getActivity();
                        if (wordActivity.checkForInterestitialAdLoaded()) {
                            wordActivity.showInterstitialAd(null);
                        } else {
                            Intent i = new Intent(wordActivity, MainActivity.nextScreen(wordActivity));
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }
                })
                .create();
    }
}
