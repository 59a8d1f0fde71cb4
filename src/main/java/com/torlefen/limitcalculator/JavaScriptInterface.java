/*
 * Bridge object for a WebView script: getValues packs the four query values and a URL returned by
 * the native library into one JSON string, so query must be set before the script calls it.
 */
package com.torlefen.limitcalculator;

import android.webkit.JavascriptInterface;

import app.ui.FeedbackInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptInterface  {


    public FeedbackInfo query;

    static {
        // Runs once when the class initializes, so GET_LIMIT_URL_F_N_L can be bound to native
        // code.
        System.loadLibrary("native-lib");
    }

    @JavascriptInterface
    public String getValues() throws JSONException {
        JSONObject formData = new JSONObject();
        formData.put("equation", query.firstValue);
        formData.put("wrt", query.secondValue);
        formData.put("side", query.thirdValue);
        formData.put("limit", query.fourthValue);
        formData.put("url", GET_LIMIT_URL_F_N_L());

        String dataString = String.valueOf(formData);


        return dataString;
    }

    public static native String GET_LIMIT_URL_F_N_L();

}
