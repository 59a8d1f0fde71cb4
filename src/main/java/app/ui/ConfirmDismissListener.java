/*
 * Stateless dialog button handler that only dismisses the dialog, whatever button index it
 * receives, so the one shared INSTANCE can serve every dialog.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    public static final ConfirmDismissListener INSTANCE = new ConfirmDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
