package app.ui;

import com.torlefen.limitcalculator.MainActivity;

/**
 * Response listener of the feedback request; FeedbackStringRequest reads its activity on delivery.
 */
public final class FeedbackResponseListener {
    /**
     * Read on delivery to show the toast and to write the preference.
     */
    public final MainActivity activity;

    public FeedbackResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
