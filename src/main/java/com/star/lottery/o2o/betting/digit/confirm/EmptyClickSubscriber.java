/*
 * Runs the given action when the empty placeholder is clicked. The fragment passes its finish
 * action, so tapping an empty list leaves the screen.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action0;
import rx.functions.Action1;

class EmptyClickSubscriber implements Action1<Void> {
    final DigitBettingConfirmFragment fragment;
    final Action0 action;

    EmptyClickSubscriber(DigitBettingConfirmFragment fragment, Action0 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void call(Void avoid) {
        action.call();
    }
}
