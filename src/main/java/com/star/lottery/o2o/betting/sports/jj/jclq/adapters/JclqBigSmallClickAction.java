/*
 * Click callback that hands a tapped BigSmall option view to JclqBigSmallFragment's
 * checkMaxSelection.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

class JclqBigSmallClickAction implements Action1<View> {

    final JclqBigSmallFragment fragment;

    JclqBigSmallClickAction(JclqBigSmallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.checkMaxSelection(view);
    }
}
