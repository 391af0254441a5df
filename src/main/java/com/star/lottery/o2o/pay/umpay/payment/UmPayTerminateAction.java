/*
 * Runs when the order request completes or errors and posts EnabledEvent(false) on the fragment's
 * bus, pairing the EnabledEvent(true) posted before the request.
 */
package com.star.lottery.o2o.pay.umpay.payment;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class UmPayTerminateAction implements Action0 {
    final UmPayEventSubscriber subscriber;

    UmPayTerminateAction(UmPayEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call() {
        subscriber.fragment.getEventBus().onNext(EnabledEvent.create(false));
    }
}
