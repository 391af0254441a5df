package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

/**
 * Forwards clicks on the dan view to the fragment's onDanClick.
 */
class DanClickAction implements Action1<View> {
    final TwoOneDanFragment fragment;

    DanClickAction(TwoOneDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View v) {
        onDanClick(v);
    }

    public void onDanClick(View view){
        fragment.onDanClick(view);
    }
}
