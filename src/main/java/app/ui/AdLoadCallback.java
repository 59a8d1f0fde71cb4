/*
 * Keeps ResultActivity.interstitialAd in step with two overridden callbacks: a logs the error's b
 * text and clears the field, while b stores the received object there and attaches an
 * InterstitialCallback.
 */
package app.ui;

import android.util.Log;

import com.torlefen.limitcalculator.ResultActivity;

public class AdLoadCallback extends c.c.b.a.a.x.b_2 {
    public final ResultActivity activity;

    public AdLoadCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override // c.c.b.a.a.x.b_2
    public void a(c.c.b.a.a.l loadAdError) {
        Log.i("Result Activity", loadAdError.b);
        this.activity.interstitialAd = null;
    }

    @Override // c.c.b.a.a.x.b_2
    public void b(Object obj) {
        c.c.b.a.a.x.a_2 ad = (c.c.b.a.a.x.a_2) obj;
        this.activity.interstitialAd = ad;
        // The InterstitialCallback gets this object as owner, so it can later reach the same
        // activity through owner.activity.
        ad.b(new InterstitialCallback(this));
    }
}
