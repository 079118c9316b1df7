// Stand-in for the Google Mobile Ads SDK's ad size (see MobileAds.java), in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The given width with a standard banner height of 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
