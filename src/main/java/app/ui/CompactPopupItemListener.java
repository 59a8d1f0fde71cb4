package app.ui;

import android.view.View;

/**
 * Sends the tag of one item built by ListPopup.showCompactPopup to the popup's listener, then
 * closes the popup.
 */
public final class CompactPopupItemListener implements View.OnClickListener {
    public final ListPopup popup;
    public final View itemView;

    public CompactPopupItemListener(ListPopup listPopup, View view) {
        this.popup = listPopup;
        this.itemView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListPopup listPopup = this.popup;
        // String.valueOf turns a null tag into "null". The cast requires the popup's listener to
        // implement PopupSelectionHandler, or it throws ClassCastException.
        View itemView = this.itemView;
        ((PopupSelectionHandler) listPopup.listener).onSelected(String.valueOf(itemView.getTag()));
        // Dismissal comes after the handler call, so the handler runs while the popup is still
        // showing.
        listPopup.popupWindow.dismiss();
    }
}
