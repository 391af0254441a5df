/*
 * Click callback that passes the tapped option view to the win-lose fragment's checkMaxSelection.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

class ViewClickAction implements Action1<View> {

    final JclqWinLoseHWinLoseFragment fragment;

    ViewClickAction(JclqWinLoseHWinLoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.checkMaxSelection(view);
    }

}
