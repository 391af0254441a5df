/*
 * Rx action that posts EnabledEvent false on the activity's event bus, the event that
 * LoadingStateAction handles by dismissing the loading dialog.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class HideLoadingAction implements Action0 {
    final LotteryDetailsWebActivity activity;

    HideLoadingAction(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.getEventBus().onNext(EnabledEvent.create(false));
    }
}
