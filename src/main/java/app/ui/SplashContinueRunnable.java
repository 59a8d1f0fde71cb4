/*
 * Moves from the splash screen to MainActivity when run.
 */
package app.ui;

import android.content.Intent;

import com.torlefen.limitcalculator.MainActivity;
import com.torlefen.limitcalculator.SplashActivity;

public final class SplashContinueRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashContinueRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        // finish removes the splash activity, so Back from MainActivity does not return to it.
        splashActivity.finish();
    }
}
