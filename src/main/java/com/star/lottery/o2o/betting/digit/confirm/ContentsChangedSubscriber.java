/*
 * Resets the fragment's options on every ClearEvent it receives, without reading the event.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;

class ContentsChangedSubscriber implements Action1<ClearEvent> {

    final BaseBettingFragment fragment;

    ContentsChangedSubscriber(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ClearEvent event) {
        fragment.resetOptions();
    }
}
