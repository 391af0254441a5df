/*
 * Action0 callback that finishes the print fragment when invoked.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action0;

class FinishPrintAction implements Action0 {
    final TicketPrintWebFragment fragment;

    FinishPrintAction(TicketPrintWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        this.fragment.finish();
    }
}
