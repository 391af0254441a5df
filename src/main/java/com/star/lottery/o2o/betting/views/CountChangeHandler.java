/*
 * Rx action that asks the betting fragment to refresh its tickets count each time a new count
 * arrives. A count of zero is ignored, so no refresh runs for it.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class CountChangeHandler implements Action1<Integer> {

    final BaseBettingFragment fragment;

    CountChangeHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onCountChanged(Integer newCount) {
        if (newCount != 0) {
            fragment.refreshTicketsCount();
        }
    }

    @Override
    public void call(Integer newCount) {
        onCountChanged(newCount);
    }
}
