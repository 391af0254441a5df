/*
 * Runs the fragment's onAction and then finish, in that order, for whichever control triggers it.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action0;

class FinishAction implements Action0 {
    final DigitBettingConfirmFragment fragment;

    FinishAction(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.onAction();
        fragment.finish();
    }
}
