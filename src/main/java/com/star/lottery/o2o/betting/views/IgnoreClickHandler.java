/*
 * Rx click action whose body is empty. Subscribing it to a view takes the clicks without any
 * effect on the activity.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class IgnoreClickHandler implements Action1<Void> {
    final LotteryDetailsActivity activity;

    IgnoreClickHandler(LotteryDetailsActivity activity) {
        this.activity = activity;
    }

    public void onIgnoredClick(Void event) {

    }

    @Override
    public void call(Void event) {
        onIgnoredClick(event);
    }
}
