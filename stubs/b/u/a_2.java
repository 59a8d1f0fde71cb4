package b.u;

import android.content.Context;

/**
 * Plain stand-in for the ads SDK's initialisation (ads are not rebuilt): w reports to its listener
 * at once.
 */
public final class a_2 {

    /** Initialises the ads SDK. */
    public static void w(Context context, c.c.b.a.a.v.c_2 listener) {
        listener.a(new c.c.b.a.a.v.b_2());
    }
}
