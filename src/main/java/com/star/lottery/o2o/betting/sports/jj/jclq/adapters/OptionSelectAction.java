/*
 * In createOptionsContainer one instance serves both rows: createOptionRow hands it to
 * createOptionView for each row's left and right option, so all four taps reach the same fragment.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

/**
 * Each option tap runs owner.onOptionClick on the tapped view.
 */
class OptionSelectAction implements Action1<View> {
    final JclqWinLoseDanFragment owner;

    OptionSelectAction(JclqWinLoseDanFragment owner) {
        this.owner = owner;
    }

    public void onRowSelected(View view) {
        owner.onOptionClick(view);
    }

    @Override
    public void call(View view) {
        onRowSelected(view);
    }
}
