/*
 * Shows a screen-wide popup grid of options next to an anchor view; the grid is built on the first
 * show. show toggles per position. A new position closes any open popup, lets the listener fill
 * the grid through onPopupShow, and opens it. The same position closes an open popup or reopens a
 * closed one. Item clicks come back through onItemClick and go to the listener with the current
 * position.
 */
package com.star.lottery.o2o.core.popup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.gridviews.NoScrollGridView;

public class OptionPopup<T> implements ItemClickListener<T> {

    private final Activity activity;

    private PopupWindow popup;

    private OptionAdapter<T> adapter;

    private GridView gridView;

    private OptionSelectListener<T> listener;

    private final int screenWidth;
    private final int screenHeight;

    /**
     * Starts at 0, so a first show with position 0 skips onPopupShow and opens whatever the
     * adapter already holds.
     */
    private int selectedPosition;

    public OptionPopup(Activity activity) {
        this.activity = activity;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    private void createPopup() {
        this.adapter = new OptionAdapter<T>(activity);
        this.adapter.setItemClickListener(this);

        this.gridView = new NoScrollGridView(activity);
        this.gridView.setAdapter(adapter);

        // The width leaves 10 pixels of margin across the screen, and the height fits the grid
        // content.
        this.popup = new PopupWindow(this.gridView, screenWidth - 10, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void show(int positionIndex, View anchor) {
        boolean show;

        if (popup == null) {
            createPopup();
        }

        if (this.selectedPosition != positionIndex) {
            show = true;

            if (popup.isShowing()) {
                popup.dismiss();
            }

            if (this.listener != null) {
                this.listener.onPopupShow(positionIndex, anchor, gridView, adapter);
            }
        } else {
            if (popup.isShowing()) {
                show = false;
                popup.dismiss();
            } else {
                show = true;
            }
        }

        if (show) {
            this.selectedPosition = positionIndex;

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            // Open above the anchor when it sits in the lower half of the screen, else below it.
            if (location[1] + anchor.getHeight() / 2 > screenHeight / 2) {
                // With BOTTOM gravity the y offset counts up from the screen bottom, so
                // screenHeight minus the anchor's top puts the popup's bottom edge at the anchor's
                // top. For a 1920-pixel screen and an anchor at 1500 the offset is 420.
                popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, screenHeight - location[1]);
            } else {
                popup.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] + anchor.getHeight());
            }
        }
    }

    @Override
    public void onItemClick(TextView view, T item, int positionIndex) {
        if (this.listener != null) {
            listener.onItemSelected(selectedPosition, view, item, positionIndex);
        }
    }

    public void setListener(OptionSelectListener<T> listener) {
        this.listener = listener;
    }

    public boolean dismiss() {
        if (this.popup != null && popup.isShowing()) {
            popup.dismiss();

            return true;
        }

        return false;
    }
}
