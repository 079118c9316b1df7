package com.fenvidor.game.mr.brain.riddles;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen after the last riddle, saying that every riddle is solved.
 */
public class FinishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
    }
}
