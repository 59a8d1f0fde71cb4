package c.a.a.a;

import android.app.Dialog;
import android.widget.TextView;

/**
 * Fills a label from a dialog choice.
 */
public final class a_2 {
    /**
     * The target label takes the tapped text, then the dialog closes.
     */
    public static void j(TextView tapped, TextView target, Dialog dialog) {
        target.setText(tapped.getText());
        dialog.dismiss();
    }
}
