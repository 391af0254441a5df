/*
 * Rx action that answers every SimpleBettingEvent, whatever it carries, by calling resetAndReload
 * on the details fragment.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class ReloadAction implements Action1<SimpleBettingEvent> {
    final LotteryDetailsFragment fragment;

    ReloadAction(LotteryDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefresh(SimpleBettingEvent bettingEvent) {
        fragment.resetAndReload();
    }

    @Override
    public void call(SimpleBettingEvent bettingEvent) {
        onRefresh(bettingEvent);
    }
}
