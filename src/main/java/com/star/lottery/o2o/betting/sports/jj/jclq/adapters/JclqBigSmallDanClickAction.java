package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

/**
 * Forwards option clicks to onOptionClick on the BigSmall dan fragment.
 */
class JclqBigSmallDanClickAction implements Action1<View> {

    final JclqBigSmallDanFragment fragment;

    JclqBigSmallDanClickAction(JclqBigSmallDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onOptionClick(view);
    }
}
