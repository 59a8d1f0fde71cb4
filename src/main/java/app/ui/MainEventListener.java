/*
 * Shared no-op callback for the end of ads initialization. Its single INSTANCE can be passed
 * wherever a completion listener is required, and the status it receives is ignored.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainEventListener implements OnInitializationCompleteListener {
    public static final MainEventListener INSTANCE = new MainEventListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus status) {
        // The initialization status is not used.
    }
}
