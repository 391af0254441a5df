/*
 * Forwards a view to Toto9BettingConfirmFragment.onOptionClick, so that handler can be passed as
 * an rx Action1<View>.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import rx.functions.Action1;

class Toto9OptionClickAction implements Action1<View> {

    final Toto9BettingConfirmFragment fragment;

    Toto9OptionClickAction(Toto9BettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onOptionClick(view);
    }
}
