/*
 * Operator that subscribes to a source Observable emitted upstream and, on each error,
 * resubscribes after a delay taken from its delay function. The withDelay factory uses a fixed
 * delay.
 */
package com.star.lottery.o2o.core.reactive.retry;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.SerialSubscription;

public class TimedCache<T> implements Observable.Operator<T, Observable<T>> {

    final Func2<Integer, Throwable, RetryDelay> delayFunc;

    protected TimedCache(Func2<Integer, Throwable, RetryDelay> delayFunc) {
        this.delayFunc = delayFunc;
    }
    
    public static <T> TimedCache<T> withDelay(long delay, TimeUnit unit) {
        return new TimedCache<T>(new RetryDelayFunc(delay, unit));
    }

    @Override
    public Subscriber<? super Observable<T>> call(Subscriber<? super T> child) {
        // Attempts start on the trampoline worker, and delayed retries wait on a new-thread
        // worker. Both workers and the serial subscription are added to the child, so
        // unsubscribing downstream cancels them.
        Scheduler.Worker worker = Schedulers.trampoline().createWorker();
        Scheduler.Worker innerWorker = Schedulers.newThread().createWorker();
        child.add(worker);
        child.add(innerWorker);
        SerialSubscription serial = new SerialSubscription();
        child.add(serial);
        
        return new RetrySubscriber<T>(
            child, delayFunc, worker, innerWorker, serial
        );
    }
    
}
