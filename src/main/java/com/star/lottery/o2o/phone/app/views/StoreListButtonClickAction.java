/*
 * Opens the store drop-down popup under the header button on each Void event, or shows a message
 * instead if store info has not loaded yet.
 */
package com.star.lottery.o2o.phone.app.views;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.star.lottery.o2o.phone.R;

import rx.functions.Action1;

class StoreListButtonClickAction implements Action1<Void> {
    final BettingActivity activity;
    final ImageButton button;

    StoreListButtonClickAction(BettingActivity activity, ImageButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void call(Void aVoid) {
        showStorePopup(aVoid);
    }

    public void showStorePopup(Void aVoid) {
        if (activity.storeInfoHolder.get() == null) {
            activity.showMessage("还没有取得彩票店信息");

        } else {
            // The icon flips to the up state while the popup is open; PopupDismissListener sets it
            // back.
            button.setImageResource(R.mipmap.core_ic_page_header_button_selection_up);
            // A new popup is built on each call from the held store info, full width, content
            // height and focusable, and is kept on the activity.
            activity.storeMenuPopup = new PopupWindow(
                    activity.createStoreView(activity.storeInfoHolder.get()),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true
            );
            activity.storeMenuPopup.setTouchable(true);
            activity.storeMenuPopup.setOutsideTouchable(true);
            // Outside-touchable together with a background drawable lets a tap outside the popup
            // close it.
            activity.storeMenuPopup.setBackgroundDrawable(new BitmapDrawable());
            // Shown directly below the button with no offset.
            activity.storeMenuPopup.showAsDropDown(button, 0, 0);
            activity.storeMenuPopup.setOnDismissListener(new PopupDismissListener(this));

        }

    }

}
