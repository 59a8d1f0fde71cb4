/*
 * Sets MainActivity.focusedField to 0 when its view gains focus, the counterpart of
 * MainFocusListener's 1.
 */
package app.ui;

import android.view.View;

import com.torlefen.limitcalculator.MainActivity;

public final class MainFocusResetListener implements View.OnFocusChangeListener {
    public final MainActivity activity;

    public MainFocusResetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        MainActivity mainActivity = this.activity;
        // Losing focus leaves the field alone, so the last view to gain focus decides its value.
        if (hasFocus) {
            mainActivity.focusedField = 0;
        }
    }
}
