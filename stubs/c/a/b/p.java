package c.a.b;

import com.android.volley.Cache;
import com.android.volley.Response;

/**
 * Volley's response under the name the app uses: a successful com.android.volley.Response.
 */
public class p<T> {
    public final Response<T> a;

    public p(T result, c.a.b.b_2.a_2 entry) {
        Cache.Entry cacheEntry = null;
        if (entry != null) {
            cacheEntry = new Cache.Entry();
            cacheEntry.data = entry.a;
            cacheEntry.etag = entry.b;
            cacheEntry.serverDate = entry.c;
            cacheEntry.lastModified = entry.d;
            cacheEntry.ttl = entry.e;
            cacheEntry.softTtl = entry.f;
            cacheEntry.responseHeaders = entry.g;
            cacheEntry.allResponseHeaders = entry.h;
        }
        this.a = Response.success(result, cacheEntry);
    }

    /** Response listener (Volley's Response.Listener). */
    public interface b_2<T> {
    }

    /** Error listener (Volley's Response.ErrorListener). */
    public interface a_2 extends Response.ErrorListener {
    }
}
