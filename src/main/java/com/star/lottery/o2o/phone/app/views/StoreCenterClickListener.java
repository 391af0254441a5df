/*
 * Click handler that opens the user main screen for the store's user id, then dismisses the
 * betting activity's popup; the store is fixed when the listener is made.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.models.StoreInfo;

class StoreCenterClickListener implements View.OnClickListener {
    final BettingActivity activity;
    final StoreInfo store;

    StoreCenterClickListener(BettingActivity activity, StoreInfo store) {
        this.activity = activity;
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(IntentFactory.userMainIntent(store.getUserId()));
        activity.dismissPopup();
    }
}
