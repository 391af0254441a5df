/*
 * Click handler for a BettingActivity popup. It closes the popup, then either sends a signed-out
 * user to login under detailRequestCode or opens an IM chat with the activity's store.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

class BettingLoginClickListener implements View.OnClickListener {

    final BettingActivity activity;

    BettingLoginClickListener(BettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before either branch, so it never stays over the screen that
        // opens next.
        activity.dismissPopup();
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            activity.startActivityForResult(IntentFactory.loginIntent(), BettingActivity.detailRequestCode);
        } else {
            activity.startActivity(IntentFactory.imChatIntent(activity.storeId));
        }
    }
}
