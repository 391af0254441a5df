/*
 * Runs when the UnionPay order request completes or errors and posts EnabledEvent(false), pairing
 * the EnabledEvent(true) posted before it.
 */
package com.star.lottery.o2o.pay.unionpay.payment;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class UnionPayTerminateAction implements Action0 {
    final UnionPayEventSubscriber subscriber;

    UnionPayTerminateAction(UnionPayEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call() {
        subscriber.fragment.getEventBus().onNext(EnabledEvent.create(false));
    }
}
