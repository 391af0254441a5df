/*
 * Delay function that gives the same fixed delay for any attempt number and error. With it, every
 * failure of the source leads to another attempt.
 */
package com.star.lottery.o2o.core.reactive.retry;

import java.util.concurrent.TimeUnit;

import rx.functions.Func2;

final class RetryDelayFunc implements Func2<Integer, Throwable, RetryDelay> {

    final long delay;

    final TimeUnit unit;

    RetryDelayFunc(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public RetryDelay call(Integer integer, Throwable throwable) {
        return RetryDelay.of(delay, unit);
    }
    
}
