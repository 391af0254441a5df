/*
 * Rx action that closes the lottery details activity by calling finish on each click; the click
 * value is ignored.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class FinishHandler implements Action1<Void> {
    final LotteryDetailsActivity activity;

    FinishHandler(LotteryDetailsActivity activity) {
        this.activity = activity;
    }

    public void onFinishClicked(Void event) {
        activity.finish();
    }

    @Override
    public void call(Void event) {
        onFinishClicked(event);
    }
}
