/*
 * For each multiple emitted, ignores the value itself and stores a newly calculated amount in the
 * owner's costState.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import rx.functions.Action1;

class SummaryRefreshAction implements Action1 {
    final BettingSummaryFragment owner;

    SummaryRefreshAction(BettingSummaryFragment owner) {
        this.owner = owner;
    }

    public void refreshCost(Integer data) {
        owner.costState.set(owner.calculateAmount());
    }

    @Override
    public void call(Object object) {
        refreshCost((Integer) object);
    }
}
