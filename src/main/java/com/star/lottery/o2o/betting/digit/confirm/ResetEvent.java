/*
 * Event with no payload for the event bus; each call to of returns a new instance.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.events.Event;

/**
 * 重置事件
 *
 */
public class ResetEvent implements Event {
    private ResetEvent() {
    }

    public static ResetEvent of() {
        return new ResetEvent();
    }
}
