package com.fenvidor.game.mr.brain.riddles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvidor.game.mr.brain.riddles.library.DataBaseHelper;

/**
 * The launcher: opens the riddle screen, or FinishActivity once every riddle is solved.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, nextScreen(this)));
        finish();
    }

    /**
     * FinishActivity when the last completed ID in the permanent database has reached the word
     * count, so no riddle past the end is opened. Otherwise WordActivity, which opens the riddle
     * after that ID.
     */
    public static Class<? extends Activity> nextScreen(Context context) {
        try (DataBaseHelper myDbHelperExist = new DataBaseHelper(context, "wordmarshal.db", "wordmain");
             DataBaseHelper permanentDbHelperExist = new DataBaseHelper(context, "wordmarshalperm.db", "")) {
            return permanentDbHelperExist.getCompletedWordID() >= myDbHelperExist.getWordCount() ? FinishActivity.class : WordActivity.class;
        }
    }
}
