/*
 * Two-argument click callback. It stores the chosen CodeNamePair in the details fragment's
 * categorySubject and ignores the clicked view.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.models.CodeNamePair;

import rx.functions.Action2;

class SelectPairAction implements Action2<View, CodeNamePair> {
    final TicketDetailsWebFragment fragment;

    SelectPairAction(TicketDetailsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view, CodeNamePair pair) {
        this.fragment.categorySubject.set(pair);
    }
}
