/*
 * Opens ResultActivity with question extras and checks three things: what it passes to the bundled
 * web page through the JavaScript bridge, the print path behind the download button, and how back
 * presses count toward the interstitial. The print test swaps in, by reflection, the WebView
 * provider and the print manager's context and service, so the calls can be recorded.
 */
package com.torlefen.limitcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.view.KeyEvent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private ResultActivity open(String side) {
        // A fixed question, sin(x)/x in x towards 0; only the side label varies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("equation", "sin(x)/x").putExtra("wrt", "x").putExtra("side", side).putExtra("limit", "0");
        // setup takes the activity through its full start, so the page load and the bridge are in
        // place.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultPageGetsTheQuestionAndTheLimitUrl() throws Exception {
        // sides and signs are parallel: the side label sent to the page becomes "-", "+" or an
        // empty string for two-sided.
        String[] sides = {"Left-hand(-)", "Right-hand(+)", "Two-sided"};
        String[] signs = {"-", "+", ""};
        ResultActivity activity = null;
        for (int k = 0; k < sides.length; k++) {
            activity = open(sides[k]);
            // The page is index.html from the app's assets.
            assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
            JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(activity.webView).getJavascriptInterface("jsBridge");
            // getValues returns one JSON object string holding the equation, the variable, the
            // side, the limit and the service URL.
            JSONObject values = new JSONObject(bridge.getValues());
            assertEquals("sin(x)/x", values.getString("equation"));
            assertEquals("x", values.getString("wrt"));
            assertEquals(signs[k], values.getString("side"));
            assertEquals("0", values.getString("limit"));
            assertTrue(values.getString("url").matches("http://127\\.0\\.0\\.1:\\d+/limit"));
        }
        // Three openings leave feedback_count at 3, so each one adds one to the shared preference.
        assertEquals(3, activity.preferences.sharedPreferences.getInt("feedback_count", 0));
    }

    @Test
    public void printSendsThePageToThePrintService() throws Exception {
        ResultActivity activity = open("Two-sided");
        // Holds, in call order, the adapter's job name prefixed with "adapter", then the job name
        // given to print.
        List<Object> jobNames = new ArrayList<>();
        // Under Robolectric the WebView has no provider to make the print adapter, and the activity's
        // print manager has no print service and not the activity as context (a device gives all
        // three): the test sets them.
        Field provider = WebView.class.getDeclaredField("mProvider");
        provider.setAccessible(true);
        // The provider proxy answers only createPrintDocumentAdapter, recording its first argument
        // and returning an adapter that does nothing; every other call returns null.
        provider.set(activity.webView, Proxy.newProxyInstance(provider.getType().getClassLoader(),
                new Class<?>[]{provider.getType()}, (proxy, method, args) -> {
                    if (method.getName().equals("createPrintDocumentAdapter")) {
                        jobNames.add("adapter " + args[0]);
                        return new PrintDocumentAdapter() {
                            @Override
                            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                                 CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                            }

                            @Override
                            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                                CancellationSignal cancel, WriteResultCallback callback) {
                            }
                        };
                    }
                    return null;
                }));
        // "print" is the print service name.
        PrintManager printManager = (PrintManager) activity.getSystemService("print");
        Field context = PrintManager.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(printManager, activity);
        Field service = PrintManager.class.getDeclaredField("mService");
        service.setAccessible(true);
        Class<?> serviceType = service.getType();
        // The service proxy records the first argument of print, the job name, and returns null.
        service.set(printManager, Proxy.newProxyInstance(serviceType.getClassLoader(), new Class<?>[]{serviceType},
                (proxy, method, args) -> {
                    if (method.getName().equals("print")) {
                        jobNames.add(args[0]);
                    }
                    return null;
                }));

        activity.findViewById(R.id.result_download_fab).performClick();
        // Adapter creation must come before print, and both must use the same job name.
        assertEquals(List.of("adapter Limit Calculator Document", "Limit Calculator Document"), jobNames);
    }

    @Test
    public void backClosesFirstThenShowsTheInterstitial() {
        ResultActivity first = open("Two-sided");
        // Back by the arrow finishes the screen and raises inter_ads_count from 0 to 1.
        first.findViewById(R.id.backArrowImg).performClick();
        assertTrue(first.isFinishing());
        assertEquals(1, first.preferences.sharedPreferences.getInt("inter_ads_count", 0));

        ResultActivity second = open("Two-sided");
        // The second screen starts with the count at 1 and an interstitial in hand; back clears
        // the ad, finishes the screen and resets the count to 0.
        assertNotNull(second.interstitialAd);
        second.onBackPressed();
        assertNull(second.interstitialAd);
        assertTrue(second.isFinishing());
        assertEquals(0, second.preferences.sharedPreferences.getInt("inter_ads_count", -1));

        // With the count at 1 and no ad, back finishes the screen and raises the count to 2.
        ResultActivity third = open("Two-sided");
        third.preferences.sharedPreferences.edit().putInt("inter_ads_count", 1).commit();
        third.interstitialAd = null;
        // Down then up, as in a real key press, because the activity handles back on key up.
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(third.isFinishing());
        assertEquals(2, third.preferences.sharedPreferences.getInt("inter_ads_count", 0));
    }
}
