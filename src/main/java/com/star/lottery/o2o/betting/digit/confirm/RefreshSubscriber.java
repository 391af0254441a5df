/*
 * Reloads the fragment's options each time the refresh stream emits, ignoring the event value.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;

class RefreshSubscriber implements Action1<Void> {

    final BaseBettingFragment fragment;

    RefreshSubscriber(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void event) {
        fragment.loadOptions();
    }
}
