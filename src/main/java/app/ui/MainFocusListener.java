/*
 * Sets MainActivity.focusedField to 1 when its view gains focus. MainFocusResetListener sets the
 * same field to 0 for another view.
 */
package app.ui;

import android.view.View;

import com.torlefen.limitcalculator.MainActivity;

public final class MainFocusListener implements View.OnFocusChangeListener {
    public final MainActivity activity;

    public MainFocusListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        MainActivity mainActivity = this.activity;
        // Losing focus changes nothing, so the value shows which view gained focus last.
        if (hasFocus) {
            mainActivity.focusedField = 1;
        }
    }
}
