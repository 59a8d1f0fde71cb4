/*
 * Shared, stateless dialog button handler that only dismisses the dialog. It ignores which button
 * was pressed, so one INSTANCE can serve any dialog.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
