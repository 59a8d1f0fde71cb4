/*
 * Posts SplashContinueRunnable to the main looper 1000 ms after creation; the start test idles two
 * seconds and then sees MainActivity started and this activity finishing.
 */
package com.torlefen.limitcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.SplashContinueRunnable;

/**
 * Launcher: opens the main screen after a short delay.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashContinueRunnable(this), 1000);
    }
}
