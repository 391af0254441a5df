/*
 * Empties the fragment's contents on each clear click, then emits contentsChanged so the list and
 * the summary refresh.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;

class ClearSubscriber implements Action1<Void> {
    final DigitBettingConfirmFragment fragment;

    ClearSubscriber(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void avoid) {
        fragment.contents.clear();
        fragment.contentsChanged.onNext(null);
    }
}
