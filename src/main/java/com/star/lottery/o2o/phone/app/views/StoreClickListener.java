/*
 * Avatar click handler that opens the user main screen for the user id of the store captured when
 * the row was bound.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.models.StoreInfo;

class StoreClickListener implements View.OnClickListener {
    final LotteryMainFragment fragment;
    final StoreInfo store;

    StoreClickListener(LotteryMainFragment fragment, StoreInfo storeInfo) {
        this.fragment = fragment;
        store = storeInfo;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(IntentFactory.userMainIntent(store.getUserId()));
    }
}
