package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torlefen.limitcalculator.MainActivity;

/**
 * Checks the feedback form and sends it on a background thread.
 */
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
        EditText editText = this.emailInput;
        EditText editText2 = this.messageInput;
        androidx.appcompat.app.AppCompatDialog feedbackDialog = this.dialog;
        String email = editText.getText().toString();
        String message = editText2.getText().toString();
        // An email is rejected when it is short, or lacks the dot, or lacks the @.
        if (email.length() < 8 || !email.contains(".") || !email.contains("@")) {
            Toast.makeText(mainActivity, "Enter valid Email", 0).show();
        } else if (message.length() < 15) {
            // Toast duration 1 is the long length; an empty message also fails this check.
            Toast.makeText(mainActivity, "Feedback must be 15 character long", 1).show();
        } else {
            // The dialog is dismissed before sending; the sender gets email then message, in that
            // index order.
            feedbackDialog.dismiss();
            new Thread(new FeedbackSender(mainActivity, new String[]{email, message})).start();
        }
    }
}
