/*
 * Receives the source Observable from upstream and subscribes to it through the outer worker,
 * wrapping each attempt in a RetryChildSubscriber. The state shared by all attempts lives here:
 * the downstream child, the delay function, both workers, the serial subscription holding the
 * current attempt, and the attempt counter.
 */
package com.star.lottery.o2o.core.reactive.retry;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func2;
import rx.subscriptions.SerialSubscription;

final class RetrySubscriber<T> extends Subscriber<Observable<T>> {

    // Updates the attempt counter field "f" by name.
    static final AtomicIntegerFieldUpdater<RetrySubscriber> wipUpdater = 
            AtomicIntegerFieldUpdater.newUpdater(RetrySubscriber.class, "f");
    
    final Subscriber<? super T> child;
    final Func2<Integer, Throwable, RetryDelay> delayFunc;
    final Scheduler.Worker worker;
    final Scheduler.Worker innerWorker;
    final SerialSubscription serial;
    
    /**
     * Attempt counter, raised before each subscription and passed as the delay function's first
     * argument. It is 1 when the first attempt fails.
     */
    volatile int f;

    public RetrySubscriber(Subscriber<? super T> child, Func2<Integer, Throwable, RetryDelay> delayFunc,
            Scheduler.Worker worker, Scheduler.Worker innerWorker, SerialSubscription serial) {
        this.child = child;
        this.delayFunc = delayFunc;
        this.worker = worker;
        this.serial = serial;
        this.innerWorker = innerWorker;
    }

    /**
     * Completion of the outer stream is dropped. The downstream child completes only when an
     * attempt completes.
     */
    @Override
    public void onCompleted() {
        /* ignored */
    }

    @Override
    public void onError(Throwable throwable) {
        child.onError(throwable);
    }

    @Override
    public void onNext(Observable<T> source) {
        subscribeSource(source);
    }

    public void subscribeSource(Observable<T> source) {
        worker.schedule(new ResubscribeAction(this, source));
    }
}
