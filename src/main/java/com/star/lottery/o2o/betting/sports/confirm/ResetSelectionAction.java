/*
 * On each DefaultLotteryTypeProvider event, replaces the fragment's selection with a new one from
 * createSelection and refreshes the UI; the event's contents are not read.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.providers.DefaultLotteryTypeProvider;

import rx.functions.Action1;

class ResetSelectionAction implements Action1 {
    final BaseMatchSelectionFragment owner;

    ResetSelectionAction(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public void onReset(DefaultLotteryTypeProvider data) {
        owner.selection = owner.createSelection();
        owner.refreshUi();
    }

    @Override
    public void call(Object object) {
        onReset((DefaultLotteryTypeProvider) object);
    }
}
