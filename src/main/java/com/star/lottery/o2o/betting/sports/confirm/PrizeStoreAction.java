/*
 * Success handler for the prize estimate request; it stores the result in the page's prize
 * subject, reached through the parent subscribe action.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.PrizeRoughInfo;

import rx.functions.Action1;

class PrizeStoreAction implements Action1<PrizeRoughInfo> {
    final PrizeSubscribeAction parent;

    PrizeStoreAction(PrizeSubscribeAction parent) {
        this.parent = parent;
    }

    @Override
    public void call(PrizeRoughInfo prizeRoughInfo) {
        storePrize(prizeRoughInfo);
    }

    public void storePrize(PrizeRoughInfo prize) {
        parent.page.prizeSubject.set(prize);
    }
}
