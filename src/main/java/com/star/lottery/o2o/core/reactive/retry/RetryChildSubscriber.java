/*
 * Forwards one attempt's values and completion to the downstream subscriber, and decides on error
 * whether to retry.
 */
package com.star.lottery.o2o.core.reactive.retry;

import rx.Subscriber;
import rx.functions.Action0;

class RetryChildSubscriber<T> extends Subscriber<T> {

    final ResubscribeAction parent;
    final Action0 action;

    RetryChildSubscriber(ResubscribeAction parent, Action0 action) {
        this.parent = parent;
        this.action = action;
    }

    @Override
    public void onCompleted() {
        parent.parent.child.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        if (!parent.parent.worker.isUnsubscribed()) {
            // The delay function receives the attempt count and the error. A non-null delay
            // schedules a new attempt on the inner worker after that time. A null delay, or an
            // unsubscribed outer worker, passes the error downstream.
            RetryDelay delay = (RetryDelay) parent.parent.delayFunc.call(parent.parent.f, e);
            if (delay != null) {
                parent.parent.innerWorker.schedule(new RescheduleAction(this), delay.getDelay(), delay.getUnit());
                return;
            }
        }
        parent.parent.child.onError(e);
    }

    @Override
    public void onNext(T t) {
        parent.parent.child.onNext(t);
    }
}
