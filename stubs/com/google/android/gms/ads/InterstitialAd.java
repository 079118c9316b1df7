// Stand-in for the Google Mobile Ads SDK's interstitial (see MobileAds.java): showing a loaded one
// closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * show() calls onAdClosed at once; the SDK instead displays a full-screen ad until it is
 * dismissed.
 */
public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.completeLoad(context, new MobileAds.LoadResult() {
            @Override
            public void loaded(boolean success) {
                loaded = success;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
