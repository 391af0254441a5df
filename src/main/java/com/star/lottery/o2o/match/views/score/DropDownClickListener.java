/*
 * Opens a drop-down popup under the clicked view, built by the fragment for this listener's
 * position, and flips the arrow icon up while it is open. A dismiss listener puts the arrow back
 * when the popup closes. The popup is kept in the fragment's dropDownWindow field, replacing any
 * earlier one.
 */
package com.star.lottery.o2o.match.views.score;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.match.R;

class DropDownClickListener implements View.OnClickListener {

    final LiveScoreFragment fragment;

    final TextView arrowView;
    final int position;

    DropDownClickListener(LiveScoreFragment fragment, TextView view, int position) {
        this.fragment = fragment;
        this.arrowView = view;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no drop-down items nothing opens and the arrow stays as it is.
        if (!ArrayWrapper.isNullOrEmpty(fragment.dropDownItems)) {
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_rotate_arrow_up, 0);
            // Popup width equals the clicked view's measured width and height wraps content; the
            // final true makes the popup focusable.
            fragment.dropDownWindow = new PopupWindow(fragment.createDropDownView(0, 0, position, 0),
                    view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            fragment.dropDownWindow.setTouchable(true);
            fragment.dropDownWindow.setOutsideTouchable(true);
            // A background drawable is set so that touches outside the popup can dismiss it.
            fragment.dropDownWindow.setBackgroundDrawable(new BitmapDrawable());
            fragment.dropDownWindow.showAsDropDown(view, 0, 0);

            // The dismiss listener reaches the arrow view through this click listener.
            fragment.dropDownWindow.setOnDismissListener(new DropDownDismissListener(this));
        }
    }
}
