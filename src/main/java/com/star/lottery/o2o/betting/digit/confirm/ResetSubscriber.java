/*
 * Resets the fragment's options on every reset event, without reading the event.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;

class ResetSubscriber implements Action1<ResetEvent> {

    final BaseBettingFragment fragment;

    ResetSubscriber(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ResetEvent event) {
        fragment.resetOptions();
    }
}
