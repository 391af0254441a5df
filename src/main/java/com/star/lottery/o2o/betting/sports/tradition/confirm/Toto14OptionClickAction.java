/*
 * Forwards a view to Toto14BettingConfirmFragment.onOptionClick; the fragment passes it as the
 * onOptionClick argument of buildOptionRow.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import rx.functions.Action1;

class Toto14OptionClickAction implements Action1<View> {

    final Toto14BettingConfirmFragment fragment;

    Toto14OptionClickAction(Toto14BettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onOptionClick(view);
    }
}
