/*
 * Keeps link navigation inside the result WebView: each URL load request is loaded into the same
 * view and reported as handled.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlefen.limitcalculator.ResultActivity;

public class ResultWebViewClient extends WebViewClient {
    public ResultWebViewClient(ResultActivity resultActivity) {

    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true after loadUrl stops the system from also handling the link elsewhere.
        webView.loadUrl(str);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }
}
