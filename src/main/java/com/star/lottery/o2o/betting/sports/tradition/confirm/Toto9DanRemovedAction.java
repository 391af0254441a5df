/*
 * Forwards a view to Toto9BettingConfirmFragment.onDanRemoved, so that handler can be passed
 * wherever an rx Action1<View> is expected.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import rx.functions.Action1;

class Toto9DanRemovedAction implements Action1<View> {

    final Toto9BettingConfirmFragment fragment;

    Toto9DanRemovedAction(Toto9BettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onDanRemoved(view);
    }
}
