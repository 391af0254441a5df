/*
 * Rx action that stores each emitted LotteryDetailsLite, null included, in the activity's
 * detailsSubject through set without calling provides; EvaluateResponseAction later reads that
 * stored value back.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.models.LotteryDetailsLite;

import rx.functions.Action1;

class LiteDetailsCacheAction implements Action1<LotteryDetailsLite> {
    final LotteryDetailsWebActivity activity;

    LiteDetailsCacheAction(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    public void store(LotteryDetailsLite liteDetails) {
        activity.detailsSubject.set(liteDetails);
    }

    @Override
    public void call(LotteryDetailsLite liteDetails) {
        store(liteDetails);
    }
}
