package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

/**
 * Sends each TwoOne option click in a match row to the fragment's onOptionClick.
 */
class TwoOneOptionClickAction implements Action1<View> {
    final TwoOneDanFragment fragment;

    TwoOneOptionClickAction(TwoOneDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View v) {
        onOptionClick(v);
    }

    public void onOptionClick(View view){
        fragment.onOptionClick(view);
    }
}
