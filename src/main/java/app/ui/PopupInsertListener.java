package app.ui;

import com.torlefen.limitcalculator.MainActivity;

/**
 * Inserts the tapped popup item at the cursor of the focused field.
 */
public final class PopupInsertListener implements ListPopup.PopupListener, PopupSelectionHandler {
    public final MainActivity activity;

    public PopupInsertListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * This single instance serves both as the popup listener and as the selection handler.
     */
    @Override // app.ui.PopupSelectionHandler
    public final void onSelected(String text) {
        this.activity.insertText(text);
    }
}
