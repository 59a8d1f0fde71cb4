package app.ui;

import com.torlefen.limitcalculator.MainActivity;

/**
 * Inserts the tapped popup item at the cursor of the focused field.
 */
public final class PopupItemListener2 implements ListPopup.PopupListener, PopupSelectionHandler {
    public final MainActivity activity;

    public PopupItemListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // app.ui.PopupSelectionHandler
    public final void onSelected(String text) {
        this.activity.insertText(text);
    }
}
