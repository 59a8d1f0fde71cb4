/*
 * Sends the tag of one item built by ListPopup.showPopup to the popup's listener, then dismisses
 * the popup.
 */
package app.ui;

import android.view.View;

public final class PopupItemListener implements View.OnClickListener {
    public final ListPopup popup;
    public final View itemView;

    public PopupItemListener(ListPopup listPopup, View view) {
        this.popup = listPopup;
        this.itemView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListPopup listPopup = this.popup;
        // String.valueOf gives "null" for a missing tag. The cast requires the listener to
        // implement PopupSelectionHandler, or it throws ClassCastException.
        View itemView = this.itemView;
        ((PopupSelectionHandler) listPopup.listener).onSelected(String.valueOf(itemView.getTag()));
        // Dismissal follows the handler call, so the handler runs while the popup is still open.
        listPopup.popupWindow.dismiss();
    }
}
