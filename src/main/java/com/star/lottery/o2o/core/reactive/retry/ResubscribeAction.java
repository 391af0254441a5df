/*
 * Makes one subscription attempt. It raises the attempt counter and builds a fresh child
 * subscriber that uses this action as its retry step. It then swaps that subscriber into the
 * serial subscription, releasing the previous attempt, and subscribes to the source.
 */
package com.star.lottery.o2o.core.reactive.retry;

import rx.Observable;
import rx.functions.Action0;

class ResubscribeAction implements Action0 {

    final RetrySubscriber parent;
    final Observable source;

    ResubscribeAction(RetrySubscriber parent, Observable source) {
        this.parent = parent;
        this.source = source;
    }

    @Override
    public void call() {
        RetrySubscriber.wipUpdater.incrementAndGet(parent);
        RetryChildSubscriber innerParent = new RetryChildSubscriber(this, this);
        parent.serial.set(innerParent);
        source.unsafeSubscribe(innerParent);
    }
}
