/*
 * Rx action that asks the betting fragment to recount tickets on every signal, whatever its value.
 * Unlike CountChangeHandler, it does not skip zero.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class RefreshHandler implements Action1<Integer> {

    final BaseBettingFragment fragment;

    RefreshHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefreshRequested(Integer event) {
        fragment.refreshTicketsCount();
    }

    @Override
    public void call(Integer event) {
        onRefreshRequested(event);
    }
}
