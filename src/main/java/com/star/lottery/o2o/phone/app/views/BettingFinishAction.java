/*
 * Rx callback that closes the betting activity it was given each time it receives an event.
 */
package com.star.lottery.o2o.phone.app.views;

import rx.functions.Action1;

class BettingFinishAction implements Action1<Void> {
    final BettingActivity activity;

    BettingFinishAction(BettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void v) {
        activity.finish();
    }
}
