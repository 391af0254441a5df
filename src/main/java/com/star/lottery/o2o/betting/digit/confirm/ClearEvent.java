package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.events.Event;

/**
 * Stateless bus event. The private constructor keeps it to one shared instance returned by
 * getInstance.
 */
public class ClearEvent implements Event {
    public static ClearEvent getInstance() {
        return instance;
    }

    private ClearEvent() {
    }

    private static final ClearEvent instance = new ClearEvent();
}
