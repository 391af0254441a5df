/*
 * Runs the add action five times per click, then emits contentsChanged once. The list and the
 * summary therefore refresh a single time for all five new entries.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action0;
import rx.functions.Action1;

class RandomFiveSubscriber implements Action1<Void> {
    final DigitBettingConfirmFragment fragment;
    final Action0 action;

    RandomFiveSubscriber(DigitBettingConfirmFragment fragment, Action0 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void call(Void avoid) {
        for (int i = 0; i < 5; i++) {
            action.call();
        }
        fragment.contentsChanged.onNext(null);
    }
}
