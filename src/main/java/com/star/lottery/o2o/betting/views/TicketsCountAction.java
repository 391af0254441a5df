/*
 * Stores a successful ticket count from CountTicketsRequest in the parent's ticketsCountState,
 * which onViewCreated subscribes a TicketsCountHandler to.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class TicketsCountAction implements Action1<Integer> {
    final BaseBettingFragment parent;

    TicketsCountAction(BaseBettingFragment parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer count) {
        this.parent.ticketsCountState.set(count);
    }
}
