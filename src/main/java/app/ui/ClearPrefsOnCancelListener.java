/*
 * Erases every key in MainActivity's shared preferences when the dialog it is attached to is
 * cancelled rather than closed by a button.
 */
package app.ui;

import android.content.DialogInterface;

import com.torlefen.limitcalculator.MainActivity;

public final class ClearPrefsOnCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public ClearPrefsOnCancelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // apply writes to disk in the background, and the in-memory preferences are already empty
        // when it returns.
        this.activity.preferences.sharedPreferences.edit().clear().apply();
    }
}
