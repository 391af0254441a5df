/*
 * Runs the add action once per click, then emits contentsChanged. The action only edits the list,
 * and the adapter and summary rely on this signal.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action0;
import rx.functions.Action1;

class RandomOneSubscriber implements Action1<Void> {
    final DigitBettingConfirmFragment fragment;
    final Action0 action;

    RandomOneSubscriber(DigitBettingConfirmFragment fragment, Action0 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void call(Void avoid) {
        action.call();
        fragment.contentsChanged.onNext(null);
    }
}
