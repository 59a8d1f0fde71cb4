/*
 * Drives MainActivity under Robolectric through its buttons, dialogs and popups, and checks the
 * equation and limit fields, the labels, toasts and started intents. Most tests click a view, idle
 * the main looper so posted work runs, then read the fields. Keys insert at the cursor of
 * whichever field has focus; focusedField is 0 for the equation and 1 for the limit. The feedback
 * tests write the preference file between create and resume, because the prompt is decided on
 * resume.
 */
package com.torlefen.limitcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // Each test gets a new activity taken through create, start, resume and visible.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted, such as a dialog dismissal, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String equation() {
        return activity.inputEquation.getText().toString();
    }

    private AlertDialog latestAlert() {
        // The cast holds only for dialogs built as androidx AlertDialogs; the variable and side
        // dialogs are read as plain Dialog instead.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void setEquation(String text, int cursor) {
        activity.inputEquation.setText(text);
        // The cursor decides where keys insert and what delete removes, so it is set after the
        // text.
        activity.inputEquation.setSelection(cursor);
    }

    @Test
    public void keysTypeTheirTextAtTheCursorOfTheFocusedField() {
        // ids and typed are parallel: key k pressed on an empty field must produce typed[k], and
        // the function keys also type their opening parenthesis.
        int[] ids = {R.id.cb_zero_tv, R.id.cb_one_tv, R.id.cb_two_tv, R.id.cb_three_tv, R.id.cb_four_tv,
                R.id.cb_five_tv, R.id.cb_six_tv, R.id.cb_seven_tv, R.id.cb_eight_tv, R.id.cb_nine_tv,
                R.id.cb_x_var_tv, R.id.cb_y_var_tv, R.id.cb_z_var_tv, R.id.cb_plus_tv, R.id.cb_minus_tv,
                R.id.cb_multiply_tv, R.id.cb_divide_tv, R.id.cb_power_tv, R.id.cb_start_brace_tv,
                R.id.cb_end_brace_tv, R.id.cb_sin_tv, R.id.cb_cos_tv, R.id.cb_tan_tv, R.id.absTv, R.id.sqrRlBg};
        String[] typed = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "x", "y", "z", "+", "-", "*", "/", "^",
                "(", ")", "sin(", "cos(", "tan(", "abs(", "sqrt("};
        for (int k = 0; k < ids.length; k++) {
            setEquation("", 0);
            click(ids[k]);
            assertEquals(typed[k], equation());
        }

        // Cursor 2 in "x+1" splits it into "x+" and "1"; "sin(" goes between, giving "x+sin(1",
        // and the cursor moves 4 places to 6.
        setEquation("x+1", 2);
        click(R.id.cb_sin_tv);
        assertEquals("x+sin(1", equation());
        assertEquals(6, activity.inputEquation.getSelectionStart());

        // Focusing the limit field sets focusedField to 1; with the cursor at 0 in "1", the "2"
        // key gives "21" and the equation is untouched.
        activity.limitInput.requestFocus();
        assertEquals(1, activity.focusedField);
        activity.limitInput.setSelection(0);
        click(R.id.cb_two_tv);
        assertEquals("21", activity.limitInput.getText().toString());
        assertEquals("x+sin(1", equation());

        // Moving focus back sets focusedField to 0.
        activity.inputEquation.requestFocus();
        assertEquals(0, activity.focusedField);
    }

    @Test
    public void deleteRemovesTheCharacterBeforeTheCursor() {
        // Cursor 2 in "x^2" removes "^", the character at index 1, leaving "x2" with the cursor at
        // 1.
        setEquation("x^2", 2);
        click(R.id.cb_single_clear_iv);
        assertEquals("x2", equation());
        assertEquals(1, activity.inputEquation.getSelectionStart());

        // At cursor 0, or on an empty field, nothing is removed.
        setEquation("x^2", 0);
        click(R.id.cb_single_clear_iv);
        assertEquals("x^2", equation());

        setEquation("", 0);
        click(R.id.cb_single_clear_iv);
        assertEquals("", equation());

        // Delete follows focus too: "15" with the cursor at 2 becomes "1".
        activity.limitInput.requestFocus();
        activity.limitInput.setText("15");
        activity.limitInput.setSelection(2);
        click(R.id.cb_single_clear_iv);
        assertEquals("1", activity.limitInput.getText().toString());
    }

    @Test
    public void resetEmptiesTheEquationAndPutsTheLimitBackToOne() {
        setEquation("1/x", 3);
        // Even an emptied limit comes back as "1" after reset.
        activity.limitInput.setText("");
        click(R.id.main_reset_tv);
        assertEquals("", equation());
        assertEquals("1", activity.limitInput.getText().toString());
    }

    @Test
    public void clearAsksFirstAndOnlyYesEmptiesTheEquation() {
        setEquation("1/x", 3);
        // Clear opens a confirmation first; "No" closes it and keeps "1/x".
        click(R.id.cb_clear_tv);
        AlertDialog dialog = latestAlert();
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("1/x", equation());

        click(R.id.cb_clear_tv);
        dialog = latestAlert();
        // The positive button empties the equation and the dialog closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", equation());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void examplesListAllQuestionsAndPickingOneFillsTheEquation() {
        click(R.id.main_loadExample_iv);
        AlertDialog dialog = latestAlert();
        ListView list = dialog.getListView();
        // The examples dialog lists 23 questions as a single-choice list with the first one
        // checked.
        assertEquals(23, list.getAdapter().getCount());
        assertEquals(0, list.getCheckedItemPosition());

        // Picking the last item, position 22, replaces the equation with "sec(x)" and closes the
        // dialog.
        list.performItemClick(null, 22, 22);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sec(x)", equation());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensTheStorePageAndLaterCloses() {
        click(R.id.main_rate_iv);
        AlertDialog dialog = latestAlert();
        // The rate dialog carries an icon drawable.
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // what the negative button started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URI's id is the app's own package name.
        assertEquals("market://details?id=com.torlefen.limitcalculator", intent.getDataString());

        click(R.id.main_rate_iv);
        dialog = latestAlert();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void tapPopupItem(String text) {
        // Popup items are read as TextViews in the popup's GridLayout; the first child whose text
        // matches is clicked, and a missing text fails the test.
        GridLayout grid = (GridLayout) activity.symbolPopup.mPopupContainer;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text.equals(((TextView) grid.getChildAt(i)).getText().toString())) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in the popup");
    }

    @Test
    public void popupsInsertTheTappedItemAndClose() {
        setEquation("2", 0);
        click(R.id.symbolsImg);
        assertTrue(activity.symbolPopup.popupWindow.isShowing());
        // The symbol popup holds 5 items and closes after a tap.
        assertEquals(5, activity.symbolPopup.mPopupContainer.getChildCount());
        tapPopupItem("\u03C0");
        assertFalse(activity.symbolPopup.popupWindow.isShowing());
        assertEquals("\u03C02", equation());

        click(R.id.varImg);
        tapPopupItem("w");
        assertEquals("\u03C0w2", equation());

        // Long-pressing each of these keys opens a popup of its own, and the tapped item is
        // inserted exactly as its text shows.
        int[] keys = {R.id.cb_start_brace_tv, R.id.cb_end_brace_tv, R.id.sqrRlBg, R.id.cb_power_tv};
        String[] items = {"{", "]", "\u221C", "^3"};
        for (int k = 0; k < keys.length; k++) {
            setEquation("", 0);
            activity.findViewById(keys[k]).performLongClick();
            tapPopupItem(items[k]);
            assertEquals(items[k], equation());
        }
    }

    /** A real touch held past the long-press timeout on a key whose long press opens a popup. */
    private void longPress(int id) {
        View key = activity.findViewById(id);
        // The up event keeps the down time and comes after the timeout plus 100 ms, so the view's
        // posted long-press check has already fired.
        long down = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long up = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressOnSinShowsItsPopupAndTypesNothingElse() {
        // A held sin key opens the popup without typing "sin(".
        setEquation("", 0);
        longPress(R.id.cb_sin_tv);
        assertTrue(activity.symbolPopup.popupWindow.isShowing());
        assertEquals("", equation());
        tapPopupItem("arcsin");
        assertEquals("arcsin", equation());

        // Some items insert text other than their label: "csc" types "cosec(" and "arccsch" types
        // "arccosech(", each appended after the last because the cursor moves past every insert.
        longPress(R.id.cb_sin_tv);
        tapPopupItem("csc");
        longPress(R.id.cb_sin_tv);
        tapPopupItem("arccsch");
        assertEquals("arcsincosec(arccosech(", equation());

        // "sech" and "coth" insert exactly their labels.
        longPress(R.id.cb_cos_tv);
        tapPopupItem("sech");
        longPress(R.id.cb_tan_tv);
        tapPopupItem("coth");
        assertEquals("arcsincosec(arccosech(sechcoth", equation());
    }

    @Test
    public void variableDialogSetsTheVariableLabel() {
        // Each choice copies its text into wrtInput and closes the dialog, so the dialog is opened
        // again for every choice.
        int[] ids = {R.id.xTv, R.id.yTv, R.id.zTv, R.id.uTv, R.id.vTv, R.id.tTv, R.id.wTv};
        for (int id : ids) {
            click(R.id.rlDialogVariables);
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView choice = dialog.findViewById(id);
            choice.performClick();
            assertEquals(choice.getText().toString(), activity.wrtInput.getText().toString());
            assertFalse(dialog.isShowing());
        }
        click(R.id.rlDialogVariables);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The hide image closes the dialog without a choice, so the label keeps "w", the last one
        // picked in the loop.
        dialog.findViewById(R.id.hideDialogImg).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("w", activity.wrtInput.getText().toString());
    }

    @Test
    public void sideDialogSetsTheSideLabel() {
        // ids and labels are parallel: each side choice writes its label into signText.
        int[] ids = {R.id.plusTv, R.id.minusTv, R.id.twoSideTv};
        String[] labels = {"Right-hand(+)", "Left-hand(-)", "Two-sided"};
        for (int k = 0; k < ids.length; k++) {
            click(R.id.rlDialogSigns);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(ids[k]).performClick();
            assertEquals(labels[k], activity.signText.getText().toString());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void calculateChecksTheInputAndTheNetworkThenOpensTheResult() {
        // The checks run in order, empty equation, then empty limit, then network, and each one
        // stops the calculation with its own toast.
        setEquation("", 0);
        click(R.id.main_calculateBtn_tv);
        assertEquals("Enter Valid Equation", ShadowToast.getTextOfLatestToast());

        setEquation("sin(x)/x", 0);
        activity.limitInput.setText("");
        click(R.id.main_calculateBtn_tv);
        assertEquals("enter limit", ShadowToast.getTextOfLatestToast());

        activity.limitInput.setText("0");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the mobile info and marking Wi-Fi disconnected leaves no connected network, so
        // no result screen starts.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        click(R.id.main_calculateBtn_tv);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        activity.wrtInput.setText("y");
        activity.signText.setText("Left-hand(-)");
        // Once connected, the four values go to ResultActivity as string extras exactly as shown
        // on screen, with the side passed as its label.
        click(R.id.main_calculateBtn_tv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sin(x)/x", intent.getStringExtra("equation"));
        assertEquals("y", intent.getStringExtra("wrt"));
        assertEquals("Left-hand(-)", intent.getStringExtra("side"));
        assertEquals("0", intent.getStringExtra("limit"));
    }

    private MainActivity resumeWith(int feedbackCount, boolean dontShowAgain) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Written after create but before start and resume, so resume sees these values.
        controller.get().preferences.sharedPreferences.edit()
                .putInt("feedback_count", feedbackCount).putBoolean("dont_show_again", dontShowAgain).commit();
        return controller.start().resume().visible().get();
    }

    @Test
    public void feedbackPromptShowsAfterTheFourthResultUnlessDeclined() {
        // A count of 3, or a count of 4 with dont_show_again set, shows no prompt.
        resumeWith(3, false);
        assertNull(ShadowDialog.getLatestDialog());
        resumeWith(4, true);
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = resumeWith(4, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.fd_send_btn));
        // When the prompt shows, the whole preference file is empty.
        assertTrue(main.preferences.sharedPreferences.getAll().isEmpty());

        // A key written while the prompt is open is gone after cancel, so cancelling also empties
        // the file.
        main.preferences.sharedPreferences.edit().putInt("inter_ads_count", 2).commit();
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.preferences.sharedPreferences.getAll().isEmpty());
    }

    @Test
    public void feedbackSendRejectsABadEmailOrAShortMessage() {
        resumeWith(4, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.fd_email_et);
        EditText message = dialog.findViewById(R.id.fd_feedback_et);
        message.setText("The limits work well for me.");
        // The message is long enough here, so only the email fails; each of these addresses is
        // refused with a toast and the dialog stays open.
        for (String bad : new String[]{"abcdefgh", "a.b", "me@x", "mail@example", "mail.example.org"}) {
            email.setText(bad);
            dialog.findViewById(R.id.fd_send_btn).performClick();
            assertEquals(bad, "Enter valid Email", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        email.setText("me@example.org");
        // "Too short" has 9 characters, under the 15 the toast names.
        message.setText("Too short");
        dialog.findViewById(R.id.fd_send_btn).performClick();
        assertEquals("Feedback must be 15 character long", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
