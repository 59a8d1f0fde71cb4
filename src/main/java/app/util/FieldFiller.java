package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * Sets a click listener on each of two views of an activity, and fills a label from a dialog
 * choice.
 */
public final class FieldFiller {
    public static void setClickListeners(Activity activity, int firstId, View.OnClickListener firstListener,
                                         int secondId, View.OnClickListener secondListener) {
        // Both ids must exist in the activity's current layout, or findViewById returns null and
        // this throws.
        activity.findViewById(firstId).setOnClickListener(firstListener);
        activity.findViewById(secondId).setOnClickListener(secondListener);
    }

    /**
     * The target label takes the tapped text, then the dialog closes.
     */
    public static void fill(TextView tapped, TextView target, Dialog dialog) {
        // Text is copied before the dismiss, so the label is set as the dialog closes.
        target.setText(tapped.getText());
        dialog.dismiss();
    }
}
