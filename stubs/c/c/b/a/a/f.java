/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a;

import android.content.Context;

/** Banner size. */
public class f {

    /** Adaptive banner size for a width in dp. */
    public static f a(Context context, int width) {
        return new f();
    }
}
