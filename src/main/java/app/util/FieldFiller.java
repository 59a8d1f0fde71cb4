package app.util;

import android.app.Activity;
import android.view.View;

/**
 * Sets a click listener on each of two views of an activity.
 */
public final class FieldFiller {
    public static void setClickListeners(Activity activity, int firstId, View.OnClickListener firstListener,
                                         int secondId, View.OnClickListener secondListener) {
        activity.findViewById(firstId).setOnClickListener(firstListener);
        activity.findViewById(secondId).setOnClickListener(secondListener);
    }
}
