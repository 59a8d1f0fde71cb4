package app.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one preferences file that holds every key of the app.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        // Private mode limits these keys, such as dont_show_again, to this app.
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
