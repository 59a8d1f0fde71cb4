package c.a.b.w;

import app.ui.FeedbackResponseListener;
import app.ui.FeedbackToastRunnable;

import com.torlefen.limitcalculator.MainActivity;

import c.a.b.l;
import c.a.b.n;
import c.a.b.p;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Request whose response body is decoded to a String and whose cache entry is built from the
 * response headers.
 */
public class i extends n {
    /**
     * Lock guarding reads of the listener field q, so d reads a consistent reference.
     */
    public final Object p = new Object();
    public p.b_2<String> q;

    public i(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.q = listener;
    }

    @Override // c.a.b.n
    public void d(Object o) {
        // The listener is copied under the lock and then used outside it, so the callback never
        // runs while holding p.
        String str = (String) o;
        p.b_2<String> listener;
        synchronized (this.p) {
            listener = this.q;
        }
        if (listener != null) {
            // Feedback was sent: tell the user and stop asking for feedback again.
            MainActivity activity = ((FeedbackResponseListener) listener).activity;
            // A null body skips both the toast and the preference write, so the prompt can still
            // appear later.
            if (str != null) {
                activity.runOnUiThread(new FeedbackToastRunnable(activity));
                activity.preferences.sharedPreferences.edit().putBoolean("dont_show_again", true).apply();
            }
        }
    }

    @Override // c.a.b.n
    public p<String> r(l response) {
        String str;
        c.a.b.b_2.a_2 entry;
        try {
            // Decodes with the charset named by the headers; if that charset is unsupported, the
            // platform default charset is used instead.
            str = new String(response.a, b.u.a_2.H(response.b));
        } catch (UnsupportedEncodingException unused) {
            str = new String(response.a);
        }
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, String> map = response.b;
        entry = null;
        if (map != null) {
            String dateHeader = map.get("Date");
            // A missing Date header leaves serverDate at 0, which later turns off the
            // Expires-based lifetime.
            long serverDate = dateHeader != null ? b.u.a_2.I(dateHeader) : 0L;
            String cacheControl = map.get("Cache-Control");
            boolean hasCacheControl = false;
            boolean mustRevalidate = false;
            boolean noCache = false;
            long maxAge = 0L;
            long staleWhileRevalidate = 0L;
            if (cacheControl != null) {
                String[] split = cacheControl.split(",", 0);
                for (int index = 0; index < split.length; index++) {
                    String trim = split[index].trim();
                    // no-cache or no-store stops parsing and skips building an entry, so r returns
                    // a null cache entry.
                    if (trim.equals("no-cache") || trim.equals("no-store")) {
                        noCache = true;
                        break;
                    }
                    if (trim.startsWith("max-age=")) {
                        try {
                            // Offset 8 is the length of "max-age="; for example "max-age=60" gives
                            // 60 seconds.
                            maxAge = Long.parseLong(trim.substring(8));
                        } catch (Exception ignored) {
                            // malformed value is ignored
                        }
                    } else if (trim.startsWith("stale-while-revalidate=")) {
                        try {
                            // Offset 23 is the length of "stale-while-revalidate=".
                            staleWhileRevalidate = Long.parseLong(trim.substring(23));
                        } catch (Exception ignored) {
                            // malformed value is ignored
                        }
                    } else if (trim.equals("must-revalidate") || trim.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
                // Set even when no max-age appears, so a Cache-Control header without max-age
                // gives a lifetime of zero, and Expires is then ignored.
                hasCacheControl = true;
            }
            if (!noCache) {
                String expiresHeader = map.get("Expires");
                long expires = expiresHeader != null ? b.u.a_2.I(expiresHeader) : 0L;
                String lastModifiedHeader = map.get("Last-Modified");
                long lastModified = lastModifiedHeader != null ? b.u.a_2.I(lastModifiedHeader) : 0L;
                String eTag = map.get("ETag");
                long softExpire;
                long finalExpire;
                if (hasCacheControl) {
                    // Seconds to milliseconds from now; for example max-age=60 gives now + 60000.
                    softExpire = (maxAge * 1000L) + currentTimeMillis;
                    if (mustRevalidate) {
                        // Revalidation-required responses get no stale window, so the hard expiry
                        // equals the soft one.
                        finalExpire = softExpire;
                    } else {
                        // For example max-age=60 with stale-while-revalidate=30 gives finalExpire
                        // = now + 90000.
                        finalExpire = (staleWhileRevalidate * 1000L) + softExpire;
                    }
                } else {
                    if (serverDate > 0L && expires >= serverDate) {
                        // Uses the server's own Expires minus Date difference, not its absolute
                        // clock; for example Date 1000 and Expires 61000 give now + 60000.
                        finalExpire = currentTimeMillis + (expires - serverDate);
                    } else {
                        // An Expires earlier than Date, or no Date at all, makes the entry expire
                        // immediately.
                        finalExpire = 0L;
                    }
                    softExpire = finalExpire;
                }
                entry = new c.a.b.b_2.a_2();
                entry.a = response.a;
                entry.b = eTag;
                entry.f = softExpire;
                entry.e = finalExpire;
                entry.c = serverDate;
                entry.d = lastModified;
                entry.g = map;
                entry.h = response.c;
            }
        }
        return new p<>(str, entry);
    }
}
