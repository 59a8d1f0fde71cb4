/*
 * Makes a tap on its view behave like the system Back button for ResultActivity by calling
 * onBackPressed.
 */
package app.ui;

import android.view.View;

import com.torlefen.limitcalculator.ResultActivity;

public final class ResultBackListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ResultBackListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
