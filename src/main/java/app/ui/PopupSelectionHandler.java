package app.ui;

/**
 * Receives the text of the popup item that was tapped.
 */
public interface PopupSelectionHandler {
    /**
     * Called once per tapped item; the popup is closed after the tap.
     */
    void onSelected(String text);
}
