/*
 * Runs when the ZalteDex order request completes or errors and posts EnabledEvent(false), pairing
 * the EnabledEvent(true) posted before it.
 */
package com.star.lottery.o2o.pay.zaltedex.payment;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class ZalteDexTerminateAction implements Action0 {
    final ZalteDexEventSubscriber subscriber;

    ZalteDexTerminateAction(ZalteDexEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call() {
        subscriber.fragment.getEventBus().onNext(EnabledEvent.create(false));
    }
}
