package b.u;

import android.content.Context;

import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * H and I hand on to Volley's HttpHeaderParser. w is a plain stand-in for the ads SDK's
 * initialisation (ads are not rebuilt): it reports to its listener at once.
 */
public final class a_2 {

    /** Charset named by the headers. */
    public static String H(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    /** HTTP date in milliseconds, 0 when unreadable. */
    public static long I(String date) {
        return HttpHeaderParser.parseDateAsEpoch(date);
    }

    /** Initialises the ads SDK. */
    public static void w(Context context, c.c.b.a.a.v.c_2 listener) {
        listener.a(new c.c.b.a.a.v.b_2());
    }
}
