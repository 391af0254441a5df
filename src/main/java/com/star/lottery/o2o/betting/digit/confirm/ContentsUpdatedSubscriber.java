/*
 * Tells the list adapter to redraw whenever contentsChanged fires. The adapter reads the contents
 * list directly and learns of edits only through this call.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;

class ContentsUpdatedSubscriber implements Action1<Void> {
    final DigitBettingConfirmFragment fragment;

    ContentsUpdatedSubscriber(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.adapter.notifyDataSetChanged();
    }
}
