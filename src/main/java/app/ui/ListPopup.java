/*
 * Shows a list of strings as tappable text items in a PopupWindow near an anchor view, and routes
 * the tapped item's text to the listener given at construction. The inflated layout is reused:
 * each show call clears it, refills it and binds click handlers again. The compact variant uses
 * narrower padding and CompactPopupItemListener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ListPopup {
    public Context context;
    /**
     * The item listeners cast this to PopupSelectionHandler, so it must implement that interface.
     */
    public PopupListener listener;
    public ViewGroup mPopupContainer;
    public PopupWindow popupWindow;

    // Marker for the object that receives the chosen item.
    public interface PopupListener {
    }

    public ListPopup(Context context, int layoutId, PopupListener popupListener) {
        this.context = context;
        this.listener = popupListener;
        // The layout's root must be a GridLayout, because both show methods cast it.
        this.mPopupContainer = (ViewGroup) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        // The true flag makes the window focusable, so it takes input focus while it is shown.
        PopupWindow popupWindow = new PopupWindow(this.mPopupContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.popupWindow = popupWindow;
        popupWindow.setElevation(10.0f);
    }

    public void showCompactPopup(String[] strArr, View view) {
        // Clearing first stops items from an earlier call from piling up.
        this.mPopupContainer.removeAllViews();
        for (String str : strArr) {
            TextView textView = new TextView(this.context);
            textView.setText(str);
            textView.setTag(str);
            textView.setTextSize(20.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setPadding(10, 15, 10, 15);
            this.mPopupContainer.addView(textView);
            GridLayout gridLayout = (GridLayout) this.mPopupContainer;
            // This runs after every add and sets handlers again on all children so far. After the
            // last string, each child has one listener bound to itself. Three strings create
            // 1+2+3=6 listener objects.
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childAt = gridLayout.getChildAt(i);
                childAt.setOnClickListener(new CompactPopupItemListener(this, childAt));
            }
        }
        // The y offset is minus twice the anchor height: a 48 px anchor gives -96, which lifts the
        // popup above the normal dropdown position. An empty array still shows an empty window.
        this.popupWindow.showAsDropDown(view, 0, view.getHeight() * (-2));
    }

    public void showPopup(String[] strArr, View view) {
        // Same steps as showCompactPopup, but with 30 px side padding and PopupItemListener.
        this.mPopupContainer.removeAllViews();
        for (String str : strArr) {
            TextView textView = new TextView(this.context);
            textView.setText(str);
            textView.setTag(str);
            textView.setTextSize(20.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setPadding(30, 15, 30, 15);
            this.mPopupContainer.addView(textView);
            GridLayout gridLayout = (GridLayout) this.mPopupContainer;
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childAt = gridLayout.getChildAt(i);
                childAt.setOnClickListener(new PopupItemListener(this, childAt));
            }
        }
        this.popupWindow.showAsDropDown(view, 0, view.getHeight() * (-2));
    }
}
