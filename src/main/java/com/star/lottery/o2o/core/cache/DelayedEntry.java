/*
 * Wraps a value with a trigger time, measured in nanoseconds from class load, so that a DelayQueue
 * releases it once its delay runs out. getDelay reports the time left in any unit. Entries are
 * ordered by trigger time, and a creation sequence number breaks ties, so two distinct entries
 * never compare equal.
 */
package com.star.lottery.o2o.core.cache;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class DelayedEntry<T> implements Delayed {

    private static final long startNanos;
    private static final AtomicLong counter;

    static {
        startNanos = System.nanoTime();
        counter = new AtomicLong(0L);
    }

    private final long sequenceNumber;
    private final long triggerTime;

    private final T value;

    public DelayedEntry(T value, long period) {
        this.triggerTime = elapsedNanos() + period;
        this.value = value;
        this.sequenceNumber = counter.getAndIncrement();
    }

    /**
     * Subtracting a fixed start keeps the values small, and System.nanoTime is only meaningful as
     * a difference anyway.
     */
    static final long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

    public int compareDelayed(Delayed other) {
        if (other == null) {
            return 1;
        }

        if (other == this) {
            return 0;
        }

        if (other instanceof DelayedEntry) {
            DelayedEntry<?> entry = (DelayedEntry<?>) other;

            long result = this.triggerTime - entry.triggerTime;

            if (result < 0) {
                return -1;
            }

            if (result > 0) {
                return 1;
            }

            // Same trigger time: the earlier created entry comes first.
            if (this.sequenceNumber < entry.sequenceNumber) {
                return -1;
            }

            return 1;
        }

        // Other Delayed types are compared by remaining delay alone, so they can tie at 0.
        long diff = this.getDelay(TimeUnit.NANOSECONDS) - other.getDelay(TimeUnit.NANOSECONDS);

        if (diff == 0L) {
            return 0;
        }

        return diff < 0L ? -1 : 1;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public int compareTo(Delayed o) {
        return this.compareDelayed(o);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return unit.convert((triggerTime - elapsedNanos()), TimeUnit.NANOSECONDS);
    }
}
