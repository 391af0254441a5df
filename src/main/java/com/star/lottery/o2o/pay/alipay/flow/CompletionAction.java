/*
 * Runs when the order request ends, by completion or by error. It posts EnabledEvent false to the
 * bus, pairing the true event that PayEventAction sent at the start.
 */
package com.star.lottery.o2o.pay.alipay.flow;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class CompletionAction implements Action0 {

    final PayEventAction action;

    CompletionAction(PayEventAction action) {
        this.action = action;
    }

    @Override
    public void call() {
        action.fragment.getEventBus().onNext(EnabledEvent.create(false));
    }
}
