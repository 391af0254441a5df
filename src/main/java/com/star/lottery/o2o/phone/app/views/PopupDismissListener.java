/*
 * Restores the store-list header button to its down-selection icon when the store popup closes,
 * undoing the up icon set by StoreListButtonClickAction.
 */
package com.star.lottery.o2o.phone.app.views;

import android.widget.PopupWindow;

import com.star.lottery.o2o.phone.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final StoreListButtonClickAction owner;

    PopupDismissListener(StoreListButtonClickAction owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.button.setImageResource(R.mipmap.core_ic_page_header_button_selection_down);
    }
}
