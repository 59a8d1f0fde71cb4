/*
 * Empties the equation field of the held activity when the dialog's positive button is pressed;
 * the button index is not read, and "No" leaves the text as it was.
 */
package app.ui;

import android.content.DialogInterface;

import com.torlefen.limitcalculator.MainActivity;

/**
 * "Yes" in the Clear Equation dialog: empties the equation.
 */
public final class ClearConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ClearConfirmListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.inputEquation.setText("");
    }
}
