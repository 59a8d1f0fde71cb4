/*
 * Builds a fresh Volley request queue, with a disk cache under the app's cache directory and an
 * HttpURLConnection network stack, then sends one FeedbackRequest as a POST to MainActivity's
 * feedback URL. The feedback send test shows the email and message arriving as form fields next to
 * fixed ones.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.torlefen.limitcalculator.MainActivity;

import app.util.VolleyCacheDirSupplier;

/**
 * Posts the feedback, values holding the email at index 0 and the message at index 1.
 */
public final class FeedbackSender implements Runnable {
    public final MainActivity activity;
    public final String[] values;

    public FeedbackSender(MainActivity mainActivity, String[] values) {
        this.activity = mainActivity;
        this.values = values;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new VolleyCacheDirSupplier(this.activity)), new BasicNetwork(new HurlStack()));
        // The queue's dispatcher threads take the request once it is added, and results are
        // delivered back on the main thread.
        queue.start();
        queue.add(new FeedbackRequest(this.activity, Request.Method.POST, MainActivity.GET_FEEDBACK_URL_F_N_L(),
                new FeedbackResponseListener(this.activity), null, this.values));
    }
}
