/*
 * On the dialog's positive button, starts an ACTION_VIEW intent for a market URI whose id is this
 * app's own package name, read at click time; the button index is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torlefen.limitcalculator.MainActivity;

/**
 * "Rate" opens this app's store page.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
