/*
 * Handles a server reply for the betting screen: any message is shown, and only on success is the
 * activity's following flag set to the requested value concerned and the callback run.
 */
package com.star.lottery.o2o.phone.app.views;

import android.text.TextUtils;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action0;
import rx.functions.Action1;

class BettingResponseAction implements Action1<LotteryResponse<Void>> {
    final BettingActivity activity;
    final Boolean concerned;
    final Action0 callback;

    BettingResponseAction(BettingActivity activity, Boolean concerned, Action0 callback) {
        this.activity = activity;
        this.concerned = concerned;
        this.callback = callback;
    }

    @Override
    public void call(LotteryResponse<Void> response) {
        onResponse(response);
    }

    public void onResponse(LotteryResponse<Void> response) {
        // The message is shown whether or not the request succeeded, so a failure still reaches
        // the user.
        if (!TextUtils.isEmpty(response.getMessage()))
            activity.showMessage(response.getMessage());

        if (response.isSuccess()) {
            activity.following = concerned;
            // callback may be null; for example concerned true with a successful reply sets
            // following to true and then runs it.
            if (callback != null) callback.call();
        }
    }
}
