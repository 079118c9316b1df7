// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the game
// calls, with ads that load when a network is active and show at once. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /** There is no ad service to set up. */
    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }

    /**
     * Runs onResult on a later turn of the main thread, as a real load answers, with whether the
     * device has an active, connected network to fetch the ad over.
     */
    public static void completeLoad(final Context context, final LoadResult onResult) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                onResult.loaded(network != null && network.isConnected());
            }
        });
    }

    public interface LoadResult {
        void loaded(boolean success);
    }
}
