package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback for ads initialization that does nothing. It is shared through INSTANCE
 * because it holds no state.
 */
public final class ResultLogListener implements OnInitializationCompleteListener {
    public static final ResultLogListener INSTANCE = new ResultLogListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus status) {
        // The initialization status is not used.
    }
}
