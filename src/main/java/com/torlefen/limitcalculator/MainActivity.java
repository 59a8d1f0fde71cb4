/*
 * Main calculator screen, where on-screen buttons and popups type tokens into either the equation
 * field or the limit field, chosen by focusedField (0 for the equation, 1 for the limit). onCreate
 * shows a banner ad and wires the buttons to this activity's onClick and some to onLongClick.
 * onClick either inserts a token through insertText, deletes through deleteChar, or opens a dialog
 * or popup. The calculate button checks both fields and network state, then starts ResultActivity
 * with equation, variable, side and limit as intent extras. onResume shows a feedback dialog once
 * the feedback_count preference, which ResultActivity raises, exceeds 3.
 */
package com.torlefen.limitcalculator;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClearConfirmListener;
import app.ui.ClearPrefsOnCancelListener;
import app.ui.ConfirmDismissListener;
import app.ui.ConstantFillListener;
import app.ui.CoefficientFillListener;
import app.ui.DismissOnClickListener;
import app.ui.DivisorFillListener;
import app.ui.ExponentFillListener;
import app.ui.FeedbackSubmitListener;
import app.ui.FunctionFillListener;
import app.ui.HideDialogClickListener;
import app.ui.LimitFillListener;
import app.ui.ListPopup;
import app.ui.MainEventListener;
import app.ui.MainFocusListener;
import app.ui.MainFocusResetListener;
import app.ui.OperandFillListener;
import app.ui.OptionPickListener;
import app.ui.PopupInsertListener;
import app.ui.RateClickListener;
import app.ui.VariableFillListener;
import app.ui.prefs.AppPreferences;
import app.util.FieldFiller;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener{

    /**
     * The two editable targets; which one receives typed tokens is decided by focusedField.
     */
    public EditText inputEquation, limitInput;
    public FrameLayout bannerFrame;
    public AdView bannerAd;
    /**
     * 0 targets inputEquation and 1 targets limitInput; any other value makes insertText and
     * deleteChar change nothing.
     */
    public int focusedField;
    /**
     * Shared popup used by the symbol, variable, bracket, power, root and trig keys; it is only
     * built at the end of onCreate.
     */
    public ListPopup symbolPopup;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read as the variable and the side label when the calculate button is pressed.
     */
    public TextView wrtInput, signText;
    public AppPreferences preferences;

    static {
        // Runs once when the class initializes, so GET_FEEDBACK_URL_F_N_L can be bound to native
        // code.
        System.loadLibrary("native-lib");
    }

    public static native String GET_FEEDBACK_URL_F_N_L();


    /**
     * Dispatches on the clicked view id: token keys set input and break to the insertText call at
     * the end, while the delete, reset, dialog, popup and calculate cases do their own work and
     * return, as do unknown ids.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        String input = "1";

        switch (viewId) {

            // Function keys insert the name with an opening bracket only, leaving the closing
            // bracket to the user; abs and sqrt below do the same.
            case R.id.cb_sin_tv:
                input = "sin(";
                break;

            case R.id.cb_cos_tv:
                input = "cos(";
                break;

            case R.id.cb_tan_tv:
                input = "tan(";
                break;

            case R.id.cb_end_brace_tv:
                input = ")";
                break;

            case R.id.cb_start_brace_tv:
                input = "(";
                break;

            case R.id.cb_zero_tv:
                input = "0";
                break;

            case R.id.cb_one_tv:
                input = "1";
                break;

            case R.id.cb_two_tv:
                input = "2";
                break;

            case R.id.cb_three_tv:
                input = "3";
                break;

            case R.id.cb_four_tv:
                input = "4";
                break;

            case R.id.cb_five_tv:
                input = "5";
                break;

            case R.id.cb_six_tv:
                input = "6";
                break;

            case R.id.cb_seven_tv:
                input = "7";
                break;

            case R.id.cb_eight_tv:
                input = "8";
                break;

            case R.id.cb_nine_tv:
                input = "9";
                break;

            case R.id.cb_x_var_tv:
                input = "x";
                break;

            case R.id.cb_y_var_tv:
                input = "y";
                break;

            case R.id.cb_z_var_tv:
                input = "z";
                break;

            case R.id.cb_plus_tv:
                input = "+";
                break;

            case R.id.cb_minus_tv:
                input = "-";
                break;

            case R.id.cb_multiply_tv:
                input = "*";
                break;

            case R.id.cb_divide_tv:
                input = "/";
                break;

            case R.id.cb_power_tv:
                input = "^";
                break;


            case R.id.absTv:
                input = "abs(";
                break;

            case R.id.sqrRlBg:
                input = "sqrt(";
                break;

            // Deletes the character before the cursor in whichever field is focused; the return
            // keeps insertText from running afterwards.
            case R.id.cb_single_clear_iv:

                if (focusedField == 0){

                    deleteChar(0);
                }


                if (focusedField == 1){

                    deleteChar(1);
                }

                return;

            case R.id.main_reset_tv:


                // Reset empties the equation but puts 1 back into the limit field rather than
                // leaving it empty; focusedField is left as it was.
                inputEquation.setText("");
                limitInput.setText("1");

            return;

            case R.id.main_loadExample_iv:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle("Example Questions");

                // The same array goes to the listener so the index picked in the dialog can be
                // matched to its text; item 0 starts out checked.
                String[] items = new String[]{"1/x","(sin(sqrt(x)+a) * e^sqrt(x)) / sqrt(x)",
                        "cos^3(x)",  "cos^3(x)*sin(x)","sin(x)+x/2", "sqrt(x)",  "cot(x)",  "sin(x)",  "cos(x)",  "tan(x)",
                        "x^2 - 1/3y + 0.7z",  "x / (x^2 + 1)",  "a * (x^2 + b)",  "e ^ (1 - x)",  "sqrt(x + 1)^7",
                        "(x^2+4)/(x-3)",  "ln(x)",  "log(8, x)",  "abs(x)",  "sin(x)",  "cos(x)",  "tan(x)",  "sec(x)"};

                OptionPickListener listener = new OptionPickListener(this, items);

                builder.setSingleChoiceItems(items, 0, listener);

                AlertDialog dialog = builder.create();

                dialog.show();
                return;

            case R.id.main_rate_iv:
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this);

                rateBuilder.setTitle("Rate us");

                rateBuilder.setMessage("If you like our app please rate us on play store this will encourage.");

                rateBuilder.setIcon(R.drawable.ic_info);

                RateClickListener rateListener = new RateClickListener(this);
                rateBuilder.setPositiveButton("Rate", rateListener);

                rateBuilder.setNegativeButton("Later", ConfirmDismissListener.INSTANCE);

                AlertDialog rateDialog = rateBuilder.create();
                rateDialog.show();
                return;

            case R.id.cb_clear_tv:
                AlertDialog.Builder builderClear = new AlertDialog.Builder(this);

                builderClear.setTitle("Clear Equation");

                builderClear.setMessage("Do you really wants to clear the equation?");

                ClearConfirmListener clearListener = new ClearConfirmListener(MainActivity.this);
                builderClear.setPositiveButton("Yes", clearListener);

                builderClear.setNegativeButton("No", DismissOnClickListener.INSTANCE);

                AlertDialog clearDialog = builderClear.create();
                clearDialog.show();
                return;

            case R.id.main_calculateBtn_tv:

                // Checks run in order and the first failure wins: empty equation, then empty
                // limit, then no network; the variable and side texts are not checked, and every
                // failure ends at the toast below.
                String errorMsg = null;

                if (inputEquation.getText().toString().isEmpty()){
                    errorMsg = "Enter Valid Equation";
                }
                else if (limitInput.getText().toString().isEmpty()){
                    errorMsg = "enter limit";
                }
                else {

                    ConnectivityManager cm = (ConnectivityManager)
                            getSystemService(Context.CONNECTIVITY_SERVICE);

                    // Devices without a mobile or wifi radio report no network info for that type.
                    NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                    // Only a CONNECTED mobile or wifi network counts: mobile DISCONNECTED with
                    // wifi CONNECTED gives true, while a device whose only network is of another
                    // type gets the connection message.
                    boolean isConnected = (mobileInfo != null && mobileInfo.getState() ==
                            NetworkInfo.State.CONNECTED) ||
                            (wifiInfo != null && wifiInfo.getState() ==
                                    NetworkInfo.State.CONNECTED);

                    if (isConnected) {
                        // The keys equation, wrt, side and limit must match the names
                        // ResultActivity reads; side carries the displayed label, which
                        // ResultActivity turns into -, + or an empty string.
                        Intent intent = new Intent(this, ResultActivity.class);
                        intent.putExtra("equation", inputEquation.getText().toString());
                        intent.putExtra("wrt", wrtInput.getText().toString());
                        intent.putExtra("side", signText.getText().toString());
                        intent.putExtra("limit", limitInput.getText().toString());


                        startActivity(intent);
                        return;
                    }

                    else errorMsg = "Check Your Internet Connection";
                }

                showToast(errorMsg);
                return;

            case R.id.symbolsImg:
                // Both popups show fixed symbol lists anchored to the tapped view.
                symbolPopup.showPopup(new String[]{"\u03C0", "ln", "\u03b8", "e", "\u221E"}, view);
                return;

            case R.id.varImg:
                symbolPopup.showPopup(new String[]{"a", "b", "c", "t", "u", "v", "w"}, view);
                return;

            case R.id.rlDialogVariables:
                // A fresh variable dialog is built on every tap; each option view gets a listener
                // holding this activity, that view and the dialog.
                Dialog variableDialog = new Dialog(this);
                variableDialog.setContentView(R.layout.layout_variable);

                TextView xTv = variableDialog.findViewById(R.id.xTv);
                TextView yTv = variableDialog.findViewById(R.id.yTv);
                TextView zTv = variableDialog.findViewById(R.id.zTv);

                TextView uTv = variableDialog.findViewById(R.id.uTv);
                TextView vTv = variableDialog.findViewById(R.id.vTv);
                TextView tTv = variableDialog.findViewById(R.id.tTv);
                TextView wTv = variableDialog.findViewById(R.id.wTv);

                ImageView hideDialogImg = variableDialog.findViewById(R.id.hideDialogImg);
                // Stretches the dialog window to full screen width, with its height fitting the
                // content.
                variableDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                hideDialogImg.setOnClickListener(new HideDialogClickListener(variableDialog));
                xTv.setOnClickListener(new FunctionFillListener(this, xTv, variableDialog));
                yTv.setOnClickListener(new VariableFillListener(this, yTv, variableDialog));
                zTv.setOnClickListener(new ExponentFillListener(this, zTv, variableDialog));
                uTv.setOnClickListener(new OperandFillListener(this, uTv, variableDialog));
                vTv.setOnClickListener(new CoefficientFillListener(this, vTv, variableDialog));
                tTv.setOnClickListener(new DivisorFillListener(this, tTv, variableDialog));
                wTv.setOnClickListener(new VariableFillListener(this, wTv, variableDialog));

                variableDialog.show();
                return;

            case R.id.rlDialogSigns:

                // Sign dialog: plus and minus share one listener class and the two-sided option
                // uses another, each holding this activity, its view and the dialog.
                Dialog dialogSigns = new Dialog(this);
                dialogSigns.setContentView(R.layout.layout_signs);

                TextView plusTv = dialogSigns.findViewById(R.id.plusTv);
                TextView minusTv = dialogSigns.findViewById(R.id.minusTv);
                TextView twoSideTv = dialogSigns.findViewById(R.id.twoSideTv);

                plusTv.setOnClickListener(new LimitFillListener(this, plusTv, dialogSigns));
                twoSideTv.setOnClickListener(new ConstantFillListener(this, twoSideTv, dialogSigns));
                minusTv.setOnClickListener(new LimitFillListener(this, minusTv, dialogSigns));


                dialogSigns.show();
                return;

            default:
                return;

        }
        // Reached only by cases that break, so input holds one of the tokens set above.
        insertText(input);
    }

    /**
     * Sets up the banner ad, the two input fields and every click handler; symbolPopup is created
     * last, so popup-opening clicks depend on onCreate having finished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, MainEventListener.INSTANCE);

        bannerFrame = findViewById(R.id.main_banner_ad_fl);

        // The banner view is made in code and placed in the layout's frame; its unit id and size
        // are set before loadAd below.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.ads_banner_id));
        bannerFrame.addView(bannerAd);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners take their width in dp, so pixels are divided by density and truncated:
        // 1080 px at density 2.75 gives 392.7, sent as 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);

        // The equation field starts as the target for typed tokens.
        focusedField = 0;

        preferences = new AppPreferences(this);

        inputEquation = findViewById(R.id.main_input_et);
        // Keeps the system keyboard from opening on focus, so input comes from the app's own keys;
        // onResume applies this again.
        inputEquation.setShowSoftInputOnFocus(false);

        limitInput = findViewById(R.id.main_limit_et);
        limitInput.setShowSoftInputOnFocus(false);

        wrtInput = findViewById(R.id.variableTv);

        signText = findViewById(R.id.signTv);


        // Each call registers this activity as click listener on two views.
        FieldFiller.setClickListeners(this, R.id.rlDialogSigns, this, R.id.rlDialogVariables, this);
        FieldFiller.setClickListeners(this, R.id.main_calculateBtn_tv, this, R.id.main_reset_tv, this);
        FieldFiller.setClickListeners(this, R.id.main_loadExample_iv, this, R.id.main_rate_iv, this);

        FieldFiller.setClickListeners(this, R.id.cb_one_tv, this, R.id.cb_clear_tv, this);
        FieldFiller.setClickListeners(this, R.id.sqrRlBg, this, R.id.symbolsImg, this);

        FieldFiller.setClickListeners(this, R.id.absTv, this, R.id.varImg, this);

        FieldFiller.setClickListeners(this, R.id.cb_single_clear_iv, this,R.id.cb_seven_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_eight_tv, this, R.id.cb_nine_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_nine_tv, this, R.id.cb_sin_tv, this);

        FieldFiller.setClickListeners(this, R.id.cb_x_var_tv, this, R.id.cb_divide_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_four_tv, this, R.id.cb_five_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_six_tv, this, R.id.cb_cos_tv, this);

        FieldFiller.setClickListeners(this, R.id.cb_y_var_tv, this, R.id.cb_multiply_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_two_tv, this, R.id.cb_three_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_tan_tv, this, R.id.cb_z_var_tv, this);

        FieldFiller.setClickListeners(this, R.id.cb_minus_tv, this, R.id.cb_zero_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_power_tv, this, R.id.cb_start_brace_tv, this);
        FieldFiller.setClickListeners(this, R.id.cb_end_brace_tv, this, R.id.cb_plus_tv, this);

        // Only these seven views react to long presses, matching the cases handled in onLongClick.
        findViewById(R.id.sqrRlBg).setOnLongClickListener(this);
        findViewById(R.id.cb_sin_tv).setOnLongClickListener(this);
        findViewById(R.id.cb_cos_tv).setOnLongClickListener(this);
        findViewById(R.id.cb_tan_tv).setOnLongClickListener(this);
        findViewById(R.id.cb_power_tv).setOnLongClickListener(this);
        findViewById(R.id.cb_start_brace_tv).setOnLongClickListener(this);
        findViewById(R.id.cb_end_brace_tv).setOnLongClickListener(this);

        // The two fields get different focus listeners, each holding this activity.
        inputEquation.setOnFocusChangeListener(new MainFocusResetListener(MainActivity.this));
        limitInput.setOnFocusChangeListener(new MainFocusListener(MainActivity.this));

        symbolPopup = new ListPopup(this, R.layout.layout_custom_popup, new PopupInsertListener(this));


    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog appears when dont_show_again is missing or false and feedback_count is above
        // 3; ResultActivity adds 1 per creation, so after the fourth result screen the next resume
        // qualifies.
        boolean dontShow = preferences.sharedPreferences.getBoolean("dont_show_again", false);
        int appCount = preferences.sharedPreferences.getInt("feedback_count", 0);

        if (!dontShow && appCount > 3) {

            AlertDialog.Builder feedbackBuilder = new AlertDialog.Builder(this);
            LayoutInflater layoutInflater = LayoutInflater.from(this);

            // Inflated without a parent, since the dialog supplies its own container.
            View feedbackView = layoutInflater.inflate(R.layout.cust_feedback_layout, null);

            feedbackBuilder.setOnCancelListener(new ClearPrefsOnCancelListener(this));

            feedbackBuilder.setView(feedbackView);

            EditText editEmail = feedbackView.findViewById(R.id.fd_email_et);
            EditText editFeedback = feedbackView.findViewById(R.id.fd_feedback_et);
            Button sendBtn = feedbackView.findViewById(R.id.fd_send_btn);

            AlertDialog feedbackDialog = feedbackBuilder.create();

            // A transparent window background leaves only the inflated layout's own drawing
            // visible instead of the default dialog frame.
            feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The send listener receives both text fields and the dialog.
            sendBtn.setOnClickListener(new FeedbackSubmitListener(this, editEmail, editFeedback, feedbackDialog));

            feedbackDialog.show();

            // Clears every key in this preferences store right after showing the dialog, so
            // feedback_count restarts at 0 and dont_show_again is removed too; the dialog then
            // waits for more than three further result screens.
            preferences.sharedPreferences.edit().clear().apply();
        }

        // Applied on every resume as well as in onCreate, so the system keyboard stays hidden when
        // the fields take focus.
        inputEquation.setShowSoftInputOnFocus(false);
        limitInput.setShowSoftInputOnFocus(false);
    }

    /**
     * field selects the field as focusedField does; deletes the char before the cursor and leaves the
     * cursor where it was.
     */
    public void deleteChar(int field){

        if (field == 0){

            // Nothing to delete in an empty field; returning here ends the whole method, which is
            // fine because field is 0 in this branch.
            if (inputEquation.getText().toString().isEmpty()) {
                return;
            }

            int curPos = inputEquation.getSelectionStart();
            // Index of the character just before the cursor, -1 when the cursor sits at the start,
            // which the next check stops; with a selected range only the character before its
            // start is removed.
            int position = curPos - 1;

            if (position < 0){return;}

            StringBuilder stringBuilder = new StringBuilder(inputEquation.getText().toString());
            stringBuilder.deleteCharAt(position);
            String out = String.valueOf(stringBuilder);

            // setText replaces the content and loses the cursor, so it is restored below: "sin(x"
            // with cursor 5 deletes index 4 and leaves "sin(" with cursor 4.
            inputEquation.setText(out);

            //this will set the request focus on edit text.
            inputEquation.requestFocus();
            inputEquation.setSelection(position);

        }

        // Same steps as above, applied to the limit field.
        if (field == 1) {

            if (limitInput.getText().toString().isEmpty()) {
                return;
            }

            int curPos = limitInput.getSelectionStart();
            int position = curPos - 1;

            if(position < 0){
                return;
            }

            StringBuilder stringBuilder = new StringBuilder(limitInput.getText().toString());
            stringBuilder.deleteCharAt(position);
            String out = String.valueOf(stringBuilder);

            limitInput.setText(out);

            //this will set the request focus on edit text.
            limitInput.requestFocus();
            limitInput.setSelection(position);
        }
    }

    /**
     * Inserts text at the cursor of the field chosen by focusedField and moves the cursor just
     * past the inserted text.
     */
    public final void insertText(String refText){

        String text = refText;

        // The short labels csch, csc, arccsc and arccsch become longer names with an opening
        // bracket; any other text, including labels like arcsin, goes in unchanged.
        if (text.equals("csch")){
            text = "cosech(";
        }
        if (text.equals("csc")){
            text = "cosec(";
        }
        if (text.equals("arccsc")){
            text = "arccosec(";
        }
        if (text.equals("arccsch")){
            text = "arccosech(";
        }
        if (focusedField == 0){
            // With "1+x" and cursor 1, inserting "sin(" gives "1sin(+x" and the cursor moves to 1
            // + 4 = 5.
            int pos = inputEquation.getSelectionStart();

            StringBuilder stringBuilder = new StringBuilder(inputEquation.getText().toString());

            stringBuilder.insert(pos, text);

            String out = stringBuilder.toString();

            // setText loses the cursor position, which is why focus and selection are set again
            // afterwards.
            inputEquation.setText(out);

            //this will set the request focus on edit text.
            inputEquation.requestFocus();
            inputEquation.setSelection(pos + text.length());
        }
        if (focusedField == 1){
            // Same insertion and cursor steps for the limit field.
            int pos = limitInput.getSelectionStart();

            StringBuilder stringBuilder = new StringBuilder(limitInput.getText().toString());

            stringBuilder.insert(pos, text);

            String out = stringBuilder.toString();

            limitInput.setText(out);

            //this will set the request focus on edit text.
            limitInput.requestFocus();
            limitInput.setSelection(pos + text.length());
        }
    }

    /**
     * Shows text as a long toast centred on screen; every calculate-button error goes through
     * here.
     */
    public final void showToast(String text){
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onLongClick(View view) {
        int viewId = view.getId();

        switch (viewId) {

            case R.id.cb_sin_tv:
                symbolPopup.showCompactPopup(new String[]{"csc", "arcsin", "arcsinh", "csch", "arccsc", "arccsch", "sinh"}, view);
                break;
            case R.id.cb_cos_tv:
                symbolPopup.showCompactPopup(new String[]{"sec", "arccos", "arccosh", "sech", "arcsec", "arcsech", "cosh"}, view);
                break;
            case R.id.cb_tan_tv:
                symbolPopup.showCompactPopup(new String[]{"cot", "arctan", "arctanh", "tanh", "arccot", "arccoth", "coth"}, view);
                break;
            case R.id.cb_start_brace_tv:
                symbolPopup.showPopup(new String[]{"[" , "{", "("}, view);
                break;
            case R.id.cb_end_brace_tv:
                symbolPopup.showPopup(new String[]{")", "}", "]"}, view);
                break;
            case R.id.sqrRlBg:
                symbolPopup.showPopup(new String[]{"\u221B", "\u221C"}, view);
                break;
            case R.id.cb_power_tv:
                symbolPopup.showPopup(new String[]{"^2", "^3", "^4", "^5"}, view);
                break;
            default:
                return false;
        }
        // The long press opened its popup, so it is consumed and the release types nothing.
        return true;
    }
}
