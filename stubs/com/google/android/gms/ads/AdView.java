/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Banner: a plain empty view. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Empty here; the SDK requests and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }

    /** Called by the result screen on back press; does nothing here. */
    public static void a() {
    }
}
