/*
 * Dismisses the held dialog on any click; the variables test shows the label keeps its last chosen
 * value.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the variables dialog.
 */
public final class HideDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public HideDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
