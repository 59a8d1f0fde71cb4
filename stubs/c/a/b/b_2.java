package c.a.b;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

/**
 * Volley's cache under the name the app uses; c.a.b.p hands its entry on as com.android.volley.Cache.Entry.
 */
public final class b_2 {

    /** Cache entry. */
    public static class a_2 {
        /** Data. */
        public byte[] a;
        /** ETag. */
        public String b;
        /** Server date. */
        public long c;
        /** Last modified. */
        public long d;
        /** TTL. */
        public long e;
        /** Soft TTL. */
        public long f;
        /** Headers. */
        public Map<String, String> g;
        /** All headers. */
        public List<Header> h;
    }
}
