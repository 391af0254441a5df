package com.star.lottery.o2o.betting.views;

import rx.functions.Action0;

/**
 * Action0 callback that finishes the details fragment whenever it is invoked.
 */
class FinishFragmentAction implements Action0 {
    final TicketDetailsWebFragment fragment;

    FinishFragmentAction(TicketDetailsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        this.fragment.finish();
    }
}
