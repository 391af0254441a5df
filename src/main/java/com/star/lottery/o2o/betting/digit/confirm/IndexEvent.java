/*
 * Immutable event carrying one int index for the event bus; the constructor is private, so
 * instances come only from the of factory.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.events.Event;

/**
 * 索引事件
 *
 */
public class IndexEvent implements Event {
    private final int value;

    private IndexEvent(final int value) {
        this.value = value;
    }

    public static IndexEvent of(final int value) {
        return new IndexEvent(value);
    }

    public int getValue() {
        return this.value;
    }
}
