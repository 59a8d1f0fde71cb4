/*
 * Checks the feedback dialog's email and message on submit. When both pass, it closes the dialog
 * and hands them to FeedbackSender on a new thread. Otherwise a toast gives the reason and the
 * dialog stays open.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torlefen.limitcalculator.MainActivity;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText emailInput;
    public final EditText messageInput;
    public final androidx.appcompat.app.AlertDialog dialog;

    public FeedbackSubmitListener(MainActivity mainActivity, EditText emailInput, EditText messageInput, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = mainActivity;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        androidx.appcompat.app.AppCompatDialog feedbackDialog = this.dialog;
        String email = this.emailInput.getText().toString();
        String message = this.messageInput.getText().toString();
        // An email is rejected when it is short, or lacks the dot, or lacks the @.
        if (email.length() < 8 || !email.contains(".") || !email.contains("@")) {
            Toast.makeText(mainActivity, "Enter valid Email", Toast.LENGTH_SHORT).show();
        } else if (message.length() < 15) {
            // An empty message also fails this check.
            Toast.makeText(mainActivity, "Feedback must be 15 character long", Toast.LENGTH_LONG).show();
        } else {
            // The length is not trimmed, so fifteen spaces pass. A 14-character message gets the
            // long toast instead.
            feedbackDialog.dismiss();
            // The order, email then message, matches the indexes FeedbackRequest.getParams reads
            // (0 email, 1 message). Starting a thread keeps the work off the UI thread.
            new Thread(new FeedbackSender(mainActivity, new String[]{email, message})).start();
        }
    }
}
