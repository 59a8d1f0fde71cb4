/*
 * Each instance is tied to one text view and one dialog given at construction, so a separate
 * listener is needed for every view that should start a fill.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.torlefen.limitcalculator.MainActivity;

import app.util.FieldFiller;

/**
 * Passes the tapped text view to FieldFiller.fill along with wrtInput and the dialog.
 */
public final class DivisorFillListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView textView;
    public final Dialog dialog;

    public DivisorFillListener(MainActivity mainActivity, TextView textView, Dialog dialog) {
        this.activity = mainActivity;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        TextView textView = this.textView;
        Dialog dialog = this.dialog;
        // The clicked view argument is ignored in favour of the stored text view. wrtInput is read
        // from the activity at click time, not at construction.
        FieldFiller.fill(textView, mainActivity.wrtInput, dialog);
    }
}
