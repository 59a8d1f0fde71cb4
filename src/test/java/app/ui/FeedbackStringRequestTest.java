/*
 * Feeds synthetic NetworkResponses straight into FeedbackStringRequest.parseNetworkResponse and
 * checks both the decoded string and the cache entry derived from the Cache-Control, ETag, Date
 * and Expires headers.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackStringRequestTest {

    /**
     * Headers come as name, value pairs, so "ETag", "v1" makes one map entry; the count must be
     * even.
     */
    private static Response<String> parse(byte[] body, String... headers) {
        Map<String, String> map = new HashMap<>();
        for (int k = 0; k < headers.length; k += 2) {
            map.put(headers[k], headers[k + 1]);
        }
        // Method 0 is GET and the listeners are null; only parsing runs and nothing is sent.
        return new FeedbackStringRequest(0, "http://127.0.0.1/", null, null).parseNetworkResponse(new NetworkResponse(200, body, map, false));
    }

    /**
     * Times are compared within 2 s because the entry is stamped from the clock during parsing,
     * after now was read.
     */
    private static void assertNear(long expected, long actual) {
        assertTrue(expected + " ~ " + actual, Math.abs(expected - actual) < 2000);
    }

    @Test
    public void bodyAndCacheEntryFollowTheHeaders() {
        // The same text is encoded in each charset, so decoding has to follow the Content-Type
        // charset to get it back.
        assertEquals("café", parse("café".getBytes(StandardCharsets.ISO_8859_1),
                "Content-Type", "text/plain; charset=ISO-8859-1").result);
        assertEquals("café", parse("café".getBytes(StandardCharsets.UTF_8),
                "Content-Type", "text/plain; charset=UTF-8").result);

        long now = System.currentTimeMillis();
        // max-age=60 gives softTtl = now + 60 000 ms, and stale-while-revalidate=30 extends ttl by
        // 30 000 ms to now + 90 000.
        Cache.Entry entry = parse(new byte[0], "Cache-Control", "max-age=60, stale-while-revalidate=30",
                "ETag", "v1").cacheEntry;
        assertNear(now + 60000, entry.softTtl);
        assertNear(now + 90000, entry.ttl);
        assertEquals("v1", entry.etag);

        // must-revalidate drops the stale window, so ttl equals softTtl.
        entry = parse(new byte[0], "Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate").cacheEntry;
        assertEquals(entry.softTtl, entry.ttl);

        // no-store or no-cache yields no cache entry at all.
        assertNull(parse(new byte[0], "Cache-Control", "max-age=60, no-store").cacheEntry);
        assertNull(parse(new byte[0], "Cache-Control", "no-cache").cacheEntry);

        // Without Cache-Control, Expires minus Date, two minutes, is added to now, giving 120 000
        // ms and no stale window.
        entry = parse(new byte[0], "Date", "Thu, 01 Jan 2026 00:00:00 GMT",
                "Expires", "Thu, 01 Jan 2026 00:02:00 GMT").cacheEntry;
        assertNear(now + 120000, entry.ttl);
        assertEquals(entry.ttl, entry.softTtl);

        // An Expires earlier than Date gives ttl 0 rather than a time in the past.
        entry = parse(new byte[0], "Date", "Thu, 01 Jan 2026 00:02:00 GMT",
                "Expires", "Thu, 01 Jan 2026 00:00:00 GMT").cacheEntry;
        assertEquals(0, entry.ttl);
    }
}
