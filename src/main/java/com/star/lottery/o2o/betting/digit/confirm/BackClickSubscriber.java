/*
 * Runs the given action on each back click. The fragment passes its finish action, so a click runs
 * onAction and then finish.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action0;
import rx.functions.Action1;

class BackClickSubscriber implements Action1<Void> {
    final DigitBettingConfirmFragment fragment;
    final Action0 action;

    BackClickSubscriber(DigitBettingConfirmFragment fragment, Action0 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void call(Void v) {
        action.call();
    }
}
