package c.a.b;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.util.List;
import java.util.Map;

/**
 * Volley's network response under the name the app uses: the fields of com.android.volley.NetworkResponse.
 */
public class l {
    /** Body bytes. */
    public final byte[] a;
    /** Headers, one value per name. */
    public final Map<String, String> b;
    /** All headers. */
    public final List<Header> c;

    public l(NetworkResponse response) {
        this.a = response.data;
        this.b = response.headers;
        this.c = response.allHeaders;
    }
}
