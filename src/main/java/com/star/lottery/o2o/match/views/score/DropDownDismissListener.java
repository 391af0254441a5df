/*
 * Restores the arrow icon on the parent click listener's arrow view whenever its drop-down popup
 * closes, by any means.
 */
package com.star.lottery.o2o.match.views.score;

import android.widget.PopupWindow;

import com.star.lottery.o2o.match.R;

class DropDownDismissListener implements PopupWindow.OnDismissListener {

    final DropDownClickListener parent;

    DropDownDismissListener(DropDownClickListener listener) {
        parent = listener;
    }

    @Override
    public void onDismiss() {
        parent.arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.core_rotate_arrow, 0);
    }
}
