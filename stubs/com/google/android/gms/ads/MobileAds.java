/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initialisation: reports to its listener at once. */
public final class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called at once, before initialize returns; the SDK reports later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
