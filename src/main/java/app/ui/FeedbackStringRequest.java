/*
 * Volley request that decodes the body as a string and builds its own cache entry from the
 * response headers. On delivery it posts a success toast and sets the dont_show_again preference
 * in MainActivity. The string returned by parseNetworkResponse is what deliverResponse later
 * receives, and the entry returned with it decides how long the cache may reuse the response. A
 * null header map, or a no-cache or no-store directive, leaves the entry null, so nothing is
 * cached.
 */
package app.ui;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.torlefen.limitcalculator.MainActivity;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class FeedbackStringRequest extends Request<String> {
    /**
     * Lock guarding reads of the listener field, so deliverResponse reads a consistent reference.
     */
    public final Object lock = new Object();
    /**
     * Set once by the constructor; deliverResponse does nothing when it is null.
     */
    public FeedbackResponseListener listener;

    public FeedbackStringRequest(int method, String url, FeedbackResponseListener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override // com.android.volley.Request
    public void deliverResponse(String str) {
        // The listener is copied under the lock and then used outside it, so the callback never
        // runs while holding lock.
        FeedbackResponseListener listener;
        synchronized (this.lock) {
            listener = this.listener;
        }
        if (listener != null) {
            // Feedback was sent: tell the user and stop asking for feedback again.
            MainActivity activity = listener.activity;
            // A null body skips both the toast and the preference write.
            if (str != null) {
                // runOnUiThread runs the toast at once when already on the UI thread and posts it
                // otherwise.
                activity.runOnUiThread(new FeedbackToastRunnable(activity));
                activity.preferences.sharedPreferences.edit().putBoolean("dont_show_again", true).apply();
            }
        }
    }

    @Override // com.android.volley.Request
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String str;
        Cache.Entry entry;
        try {
            // The charset comes from the Content-Type header, and Volley uses ISO-8859-1 when the
            // header names none. An unsupported name falls back to the platform default charset.
            str = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException unused) {
            str = new String(response.data);
        }
        // One timestamp is the base for both soft and hard expiry, so the two stay consistent.
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, String> map = response.headers;
        entry = null;
        if (map != null) {
            String dateHeader = map.get("Date");
            // A missing Date header leaves serverDate at 0, which later turns off the
            // Expires-based lifetime.
            long serverDate = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0L;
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
                    // no-cache or no-store stops parsing and skips building an entry, so this returns
                    // a null cache entry.
                    if (trim.equals("no-cache") || trim.equals("no-store")) {
                        noCache = true;
                        break;
                    }
                    if (trim.startsWith("max-age=")) {
                        try {
                            // 8 is the length of "max-age=", so "max-age=60" gives 60 seconds.
                            maxAge = Long.parseLong(trim.substring(8));
                        } catch (Exception ignored) {
                            // malformed value is ignored
                        }
                    } else if (trim.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of "stale-while-revalidate=", so
                            // "stale-while-revalidate=30" gives 30 seconds.
                            staleWhileRevalidate = Long.parseLong(trim.substring(23));
                        } catch (Exception ignored) {
                            // malformed value is ignored
                        }
                    } else if (trim.equals("must-revalidate") || trim.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
                // This is also set when the loop stopped on no-cache, but that path builds no
                // entry.
                hasCacheControl = true;
            }
            if (!noCache) {
                String expiresHeader = map.get("Expires");
                long expires = expiresHeader != null ? HttpHeaderParser.parseDateAsEpoch(expiresHeader) : 0L;
                String lastModifiedHeader = map.get("Last-Modified");
                long lastModified = lastModifiedHeader != null ? HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader) : 0L;
                String eTag = map.get("ETag");
                long softExpire;
                long finalExpire;
                if (hasCacheControl) {
                    // Example: max-age=60 and stale-while-revalidate=30 give softTtl now+60000 and
                    // ttl now+90000. With must-revalidate, both are now+60000.
                    softExpire = (maxAge * 1000L) + currentTimeMillis;
                    if (mustRevalidate) {
                        finalExpire = softExpire;
                    } else {
                        finalExpire = (staleWhileRevalidate * 1000L) + softExpire;
                    }
                } else {
                    // Without Cache-Control, Expires is measured from the server's Date: Date T
                    // and Expires T+3600000 give now+3600000 for both lifetimes. No Date, or an
                    // Expires before Date, gives 0, an entry that is already stale.
                    if (serverDate > 0L && expires >= serverDate) {
                        finalExpire = currentTimeMillis + (expires - serverDate);
                    } else {
                        finalExpire = 0L;
                    }
                    softExpire = finalExpire;
                }
                entry = new Cache.Entry();
                entry.data = response.data;
                entry.etag = eTag;
                entry.softTtl = softExpire;
                entry.ttl = finalExpire;
                entry.serverDate = serverDate;
                entry.lastModified = lastModified;
                entry.responseHeaders = map;
                entry.allResponseHeaders = response.allHeaders;
            }
        }
        // The entry may be null here; the parsed string is returned either way.
        return Response.success(str, entry);
    }
}
