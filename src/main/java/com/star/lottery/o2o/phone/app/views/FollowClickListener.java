/*
 * Follow button click handler. A signed-out user is sent to login under followRequestCode. A
 * signed-in user triggers followStore with the opposite of the current flag, and the given action
 * is passed through to it.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action0;

class FollowClickListener implements View.OnClickListener {

    final BettingActivity activity;
    final Action0 action;

    FollowClickListener(BettingActivity activity, Action0 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // When signed in, a null following flag is treated as not followed, so the first click
        // asks followStore for true.
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            activity.startActivityForResult(IntentFactory.loginIntent(), BettingActivity.followRequestCode);
        } else {
            // toggle the current follow state
            activity.followStore(activity.following == null || !activity.following, action);
        }
    }

}
