package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared no-op completion callback for ads initialization. The single INSTANCE is reused, and the
 * status argument is ignored.
 */
public final class ResultEventListener implements OnInitializationCompleteListener {
    public static final ResultEventListener INSTANCE = new ResultEventListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus status) {
        // The initialization status is not used.
    }
}
