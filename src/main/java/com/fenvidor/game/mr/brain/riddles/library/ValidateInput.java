/*
 * Answers one connectivity question from the system's ConnectivityManager; holding no state, every
 * instance gives the same result.
 */
package com.fenvidor.game.mr.brain.riddles.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ValidateInput {

    /**
     * True when the ConnectivityManager reports an active network that is connected.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network counts as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
