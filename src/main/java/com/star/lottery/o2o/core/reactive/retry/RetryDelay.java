/*
 * Immutable pair of a delay amount and its time unit. A delay function returns it to say how long
 * to wait before the next attempt.
 */
package com.star.lottery.o2o.core.reactive.retry;

import java.util.concurrent.TimeUnit;

public final class RetryDelay {

    /**
     * The delay.
     */
    private final long delay;

    /**
     * The time unit.
     */
    private final TimeUnit unit;

    private RetryDelay(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    public static RetryDelay of(long delay, TimeUnit unit) {
        return new RetryDelay(delay, unit);
    }


    public long getDelay() {
        return delay;
    }

    public TimeUnit getUnit() {
        return unit;
    }
}
