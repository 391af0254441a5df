/*
 * Click handler for TwoOneFragment's header win and lose cells. Each click passes the clicked view
 * to the fragment's checkMaxSelection.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

class TwoOneFragmentClickAction implements Action1<View> {
    final TwoOneFragment fragment;

    TwoOneFragmentClickAction(TwoOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View v) {
        onOptionClick(v);
    }

    public void onOptionClick(View view){
        fragment.checkMaxSelection(view);
    }
}
