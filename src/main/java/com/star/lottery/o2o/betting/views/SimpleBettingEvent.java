/*
 * Marker event with no data; the private constructor means instances come only from create().
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.Event;

public class SimpleBettingEvent implements Event {

    private SimpleBettingEvent() {
    }

    public static SimpleBettingEvent create() {
        return new SimpleBettingEvent();
    }
}
