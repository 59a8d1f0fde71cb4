/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Banner size. */
public class AdSize {

    /** Adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the width, unlike the SDK, whose size follows it.
        return new AdSize();
    }
}
