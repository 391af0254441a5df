/*
 * Switches the live screen to the lottery results tab. LiveTabAction observes liveTab and swaps in
 * the results list.
 */
package com.star.lottery.o2o.phone.app.views;

import rx.functions.Action1;

class ShowResultAction implements Action1<Void> {

    final LiveMainFragment fragment;

    ShowResultAction(LiveMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void ignore) {
        fragment.liveTab.set(ResultTab.LotteryResult);
    }

}
