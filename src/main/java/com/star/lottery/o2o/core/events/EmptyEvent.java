/*
 * Event with no data; only create() can build instances, and each call returns a new object.
 */
package com.star.lottery.o2o.core.events;

public class EmptyEvent implements Event {
    private EmptyEvent() {
    }

    public static EmptyEvent create() {
        return new EmptyEvent();
    }
}
