/*
 * Result screen: onCreate shows a banner ad, starts a second ad load through a callback bound to
 * this activity, raises the feedback_count preference, and, when the intent carries an equation,
 * loads a local HTML page into a WebView along with a bridge object holding the query. The side
 * label from MainActivity is turned into -, + or an empty string before it reaches the bridge.
 * onBackPressed counts presses in inter_ads_count and, from the second one on, hands this activity
 * to interstitialAd when that is set instead of finishing.
 */
package com.torlefen.limitcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.AdLoadCallback;
import app.ui.FeedbackInfo;
import app.ui.PrintClickListener;
import app.ui.ResultBackListener;
import app.ui.ResultEventListener;
import app.ui.ResultLogListener;
import app.ui.ResultWebViewClient;
import app.ui.prefs.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultActivity extends AppCompatActivity {

    public FrameLayout bannerFrame;
    public AdView bannerAd;
    public AppPreferences preferences;
    public static final int DEFAULT_VALUE = 0;
    public c.c.b.a.a.x.a_2 interstitialAd;
    public WebView webView;

    @Override
    public void onBackPressed() {

        AdView.a();

        // inter_ads_count persists across visits: a stored 0 becomes 1 and the screen just
        // finishes, while a stored 1 becomes 2 and interstitialAd, if set, receives this activity
        // instead of finish being called here.
        int adsCount = preferences.sharedPreferences.getInt("inter_ads_count", DEFAULT_VALUE);
        adsCount++;
        preferences.sharedPreferences.edit().putInt("inter_ads_count", adsCount).apply();

            if (adsCount > 1) {

                if (interstitialAd != null) {
                    interstitialAd.d(ResultActivity.this);

                } else {
                    finish();
                }
            }
            else {
                finish();
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        preferences = new AppPreferences(this);

        MobileAds.initialize(this, ResultLogListener.INSTANCE);

        bannerFrame = findViewById(R.id.result_banner_ad_fl);

        bannerAd = new AdView(this);

        bannerAd.setAdUnitId(getString(R.string.ads_banner_id));

        bannerFrame.addView(bannerAd);

        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        AdRequest bannerRequest = bannerRequestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(bannerRequest);

        MobileAds.initialize(this, ResultEventListener.INSTANCE);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();

        c.c.b.a.a.x.a_2.a(this, getString(R.string.ads_Interstitial_id),
                adRequest, new AdLoadCallback(ResultActivity.this));


        // Each creation adds 1 to feedback_count, the value MainActivity.onResume compares against
        // 3.
        int appCount = preferences.sharedPreferences.getInt("feedback_count", DEFAULT_VALUE) + 1;
        preferences.sharedPreferences.edit().putInt("feedback_count", appCount).apply();


        ImageView backImg = findViewById(R.id.backArrowImg);

        backImg.setOnClickListener(new ResultBackListener(this));

        Intent intent = getIntent();

        if (intent!= null) {

            // Only an intent with an equation extra gets a page; the other three extras are read
            // with no presence check of their own.
            if (intent.hasExtra("equation")) {

                String firstValue = intent.getStringExtra("equation");
                String secondValue = intent.getStringExtra("wrt");
                String thirdValue = intent.getStringExtra("side");
                String fourthValue = intent.getStringExtra("limit");

                // Labels other than the two one-sided ones, such as a two-sided choice, become an
                // empty side.
                if (thirdValue.equals("Left-hand(-)")) {

                    thirdValue = "-";
                }
                else if (thirdValue.equals("Right-hand(+)")) {

                    thirdValue = "+";
                }
                else {

                    thirdValue = "";
                }

                webView = findViewById(R.id.result_webView);

                WebSettings webSettings = webView.getSettings();
                // JavaScript must be on for the page to reach the bridge registered below under
                // the name jsBridge.
                webSettings.setJavaScriptEnabled(true);

                webView.setWebChromeClient(new WebChromeClient());

                webView.loadUrl("file:///android_asset/index.html");

                // The bridge gets the converted side, not the label, and its query is filled
                // before the object is registered, so getValues never sees it unset.
                FeedbackInfo queryResult = new FeedbackInfo(firstValue, secondValue, thirdValue, fourthValue);
                JavaScriptInterface javaScriptInterface = new JavaScriptInterface();

                javaScriptInterface.query = queryResult;


                webView.addJavascriptInterface(javaScriptInterface, "jsBridge");

                webView.setWebViewClient(new ResultWebViewClient(this));
            }

        }

        // The download button is wired whether or not an equation was passed.
        findViewById(R.id.result_download_fab).setOnClickListener(new PrintClickListener(this));

    }
}
