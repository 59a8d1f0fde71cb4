package app.ui;

import com.torlefen.limitcalculator.MainActivity;

/**
 * Response listener of the feedback request; c.a.b.w.i reads its activity on delivery.
 */
public final class FeedbackResponseListener implements c.a.b.p.b_2<String> {
    public final MainActivity activity;

    public FeedbackResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
