package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

/**
 * Toggles the dan mark for the tapped view through the fragment's onDanClick.
 */
class JclqBigSmallDanSelectAction implements Action1<View> {

    final JclqBigSmallDanFragment fragment;

    JclqBigSmallDanSelectAction(JclqBigSmallDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onDanClick(view);
    }
}
