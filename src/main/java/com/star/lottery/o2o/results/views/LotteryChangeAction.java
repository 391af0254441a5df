/*
 * Reacts to a ViewEvent on the detail fragment's bus by storing the event's view as headerView and
 * starting a clean reload of the issue. CleanDataAction later stops that header's animation on
 * error.
 */
package com.star.lottery.o2o.results.views;

import com.star.lottery.o2o.core.events.ViewEvent;

import rx.functions.Action1;

class LotteryChangeAction implements Action1 {

    final ZcResultsFragment fragment;

    LotteryChangeAction(ZcResultsFragment fragment) {
        this.fragment = fragment;
    }

    public void onLotteryChanged(ViewEvent event) {
        fragment.headerView = event.getView();
        fragment.cleanAndReload();
    }

    @Override
    public void call(Object o) {
        onLotteryChanged((ViewEvent) o);
    }
}
