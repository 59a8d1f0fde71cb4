/*
 * When an item in a dialog list is picked, copies the matching entry of options into
 * MainActivity.inputEquation, then dismisses the dialog. The options array is kept from
 * construction and indexed by the position the dialog reports.
 */
package app.ui;

import android.content.DialogInterface;

import com.torlefen.limitcalculator.MainActivity;

public final class OptionPickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String[] options;

    public OptionPickListener(MainActivity mainActivity, String[] options) {
        this.activity = mainActivity;
        this.options = options;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        String[] strArr = this.options;
        // Each branch from 0 to 22 makes the same assignment, so i=3 puts options[3] into the
        // field and i=22 puts options[22]. An index above 22 or below 0 matches no branch and sets
        // nothing. For a picked index up to 22, options must have at least i+1 entries, or the
        // array read throws before the dialog is dismissed.
        if (i == 0) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 1) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 2) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 3) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 4) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 5) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 6) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 7) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 8) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 9) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 10) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 11) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 12) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 13) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 14) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 15) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 16) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 17) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 18) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 19) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 20) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 21) {
            mainActivity.inputEquation.setText(strArr[i]);
        } else if (i == 22) {
            mainActivity.inputEquation.setText(strArr[i]);
        }
        // This runs after any branch and also when no branch matched, so the dialog closes for
        // every index that did not throw.
        dialogInterface.dismiss();
    }
}
