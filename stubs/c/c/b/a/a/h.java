/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a;

import android.content.Context;
import android.view.View;

/** Banner: a plain empty view. */
public class h extends View {

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f adSize) {
    }

    /** Loads the banner. */
    public void a(e request) {
    }

    public static void a() {
    }
}
