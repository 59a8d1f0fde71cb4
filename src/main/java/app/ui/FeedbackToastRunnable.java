/*
 * Shows the short success toast against MainActivity. FeedbackStringRequest.deliverResponse passes
 * it to runOnUiThread, so the toast is created on the UI thread.
 */
package app.ui;

import android.widget.Toast;

import com.torlefen.limitcalculator.MainActivity;

public final class FeedbackToastRunnable implements Runnable {
    public final MainActivity activity;

    public FeedbackToastRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        Toast.makeText(mainActivity, "Feedback sent successfully", Toast.LENGTH_SHORT).show();
    }
}
