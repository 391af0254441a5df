/*
 * Posts an EnabledEvent with false on the print fragment's bus; PrintLoadingDialogAction treats
 * that value as dismiss.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class PrintHideLoadingAction implements Action0 {
    final TicketPrintWebFragment fragment;

    PrintHideLoadingAction(TicketPrintWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        this.fragment.getEventBus().onNext(EnabledEvent.create(false));
    }
}
