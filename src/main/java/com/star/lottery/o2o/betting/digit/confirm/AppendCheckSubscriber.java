/*
 * Copies each checked state of the append box into the fragment's appendChecked subject, which
 * feeds the pick count and the amount.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;

class AppendCheckSubscriber implements Action1<Boolean> {
    final DigitBettingConfirmFragment fragment;

    AppendCheckSubscriber(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Boolean checked) {
        fragment.appendChecked.set(checked);
    }
}
