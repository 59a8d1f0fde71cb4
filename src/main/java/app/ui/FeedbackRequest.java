/*
 * Gives FeedbackStringRequest a form-encoded body: the header declares URL-encoded content, and
 * Volley encodes the map from getParams into that body. Two of the five fields come from the
 * values array, the rest are fixed.
 */
package app.ui;

import com.android.volley.Response;
import com.torlefen.limitcalculator.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackRequest extends FeedbackStringRequest {
    public final String[] values;

    public FeedbackRequest(MainActivity mainActivity, int method, String url, FeedbackResponseListener listener, Response.ErrorListener errorListener, String[] strArr) {
        super(method, url, listener, errorListener);
        this.values = strArr;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        return hashMap;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tool", "Limit Calculator App");
        hashMap.put("feedback", "1");
        // values needs at least two entries: index 1 is sent as msg and index 0 as user_email, and
        // both are read each time getParams runs.
        hashMap.put("msg", this.values[1]);
        hashMap.put("api", "1");
        hashMap.put("user_email", this.values[0]);
        return hashMap;
    }
}
