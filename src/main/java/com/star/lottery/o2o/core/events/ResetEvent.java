/*
 * Event with no data; only create() builds instances, and each call returns a new object.
 */
package com.star.lottery.o2o.core.events;

public class ResetEvent implements Event {
    private ResetEvent() {
    }

    public static ResetEvent create() {
        return new ResetEvent();
    }
}
