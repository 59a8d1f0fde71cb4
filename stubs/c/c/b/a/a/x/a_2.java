/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import c.c.b.a.a.k;

/** Interstitial: every load reports loaded; showing reports shown, then dismissed. */
public class a_2 {
    public k callback;

    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    /** Sets the full-screen callback. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        callback.c();
        callback.a();
    }
}
