/*
 * When a popup window closes, resets the right-hand drawable of the owning listener's option view
 * back to the rotate arrow.
 */
package com.star.lottery.o2o.results.views;

import android.widget.PopupWindow;

import com.star.lottery.o2o.results.R;

class DismissArrowListener implements PopupWindow.OnDismissListener {
    final DropDownClickListener owner;

    DismissArrowListener(DropDownClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.optionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.core_rotate_arrow, 0);
    }
}
