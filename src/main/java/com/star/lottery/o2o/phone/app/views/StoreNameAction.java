/*
 * Shows a loaded store's name in the given view and copies its concern flag into the activity's
 * following field. A null value changes nothing, keeping the previous name and flag.
 */
package com.star.lottery.o2o.phone.app.views;

import android.widget.TextView;

import com.star.lottery.o2o.core.models.StoreInfo;

import rx.functions.Action1;

class StoreNameAction implements Action1<StoreInfo> {
    final BettingActivity activity;
    final TextView nameView;

    StoreNameAction(BettingActivity activity, TextView nameView) {
        this.activity = activity;
        this.nameView = nameView;
    }

    @Override
    public void call(StoreInfo storeInfo) {
        showStoreInfo(storeInfo);
    }

    public void showStoreInfo(StoreInfo storeInfo) {
        if (storeInfo != null) {
            activity.following = storeInfo.getIsConcern();
            nameView.setText(storeInfo.getName());
        }
    }
}
