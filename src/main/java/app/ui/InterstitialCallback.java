/*
 * Overrides three callbacks for the object that AdLoadCallback stores in
 * ResultActivity.interstitialAd, and reaches that activity through its owner.
 */
package app.ui;

import android.util.Log;

public class InterstitialCallback extends c.c.b.a.a.k {
    public final AdLoadCallback owner;

    public InterstitialCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override // c.c.b.a.a.k
    public void b(c.c.b.a.a.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override // c.c.b.a.a.k
    public void c() {
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override // c.c.b.a.a.k
    public void a() {
        // The counter reset is queued with apply before finish closes ResultActivity.
        this.owner.activity.preferences.sharedPreferences.edit().putInt("inter_ads_count", 0).apply();
        this.owner.activity.finish();
    }
}
