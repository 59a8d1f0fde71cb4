package c.a.b;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Collections;
import java.util.Map;

/**
 * Volley's request under the name the app uses: hands each call on to com.android.volley.Request.
 */
public abstract class n<T> extends Request<T> {

    public n(int method, String url, p.a_2 errorListener) {
        super(method, url, errorListener);
    }

    /** Delivers the parsed response. */
    public abstract void d(T response);

    /** Parses the network response. */
    public abstract p<T> r(l response);

    /** Request headers. */
    public Map<String, String> j() {
        return Collections.emptyMap();
    }

    /** Form parameters of the body; null sends none. */
    public Map<String, String> k() {
        return null;
    }

    @Override
    protected void deliverResponse(T response) {
        d(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return r(new l(response)).a;
    }

    @Override
    public Map<String, String> getHeaders() {
        return j();
    }

    @Override
    protected Map<String, String> getParams() {
        return k();
    }
}
