/*
 * Prints whatever ResultActivity's WebView is showing when tapped, through the system print
 * service, as one job named after the app.
 */
package app.ui;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import com.torlefen.limitcalculator.R;
import com.torlefen.limitcalculator.ResultActivity;

public final class PrintClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public PrintClickListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultActivity resultActivity = this.activity;
        WebView webView = resultActivity.webView;
        PrintManager printManager = (PrintManager) resultActivity.getSystemService(Context.PRINT_SERVICE);
        // With an app_name of "X", the job is "X Document". The same name is passed to the adapter
        // as its document name.
        String jobName = resultActivity.getString(R.string.app_name) + " Document";
        // An empty PrintAttributes builder leaves paper size and other settings to the print
        // dialog.
        printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }
}
