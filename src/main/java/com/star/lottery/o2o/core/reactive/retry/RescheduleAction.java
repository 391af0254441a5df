/*
 * Runs after a retry delay and hands the stored resubscribe action back to the outer worker, so
 * the new attempt starts there.
 */
package com.star.lottery.o2o.core.reactive.retry;

import rx.functions.Action0;

class RescheduleAction implements Action0 {

    final RetryChildSubscriber retryChild;

    RescheduleAction(RetryChildSubscriber retryChild) {
        this.retryChild = retryChild;
    }

    @Override
    public void call() {
        retryChild.parent.parent.worker.schedule(retryChild.action);
    }
}
