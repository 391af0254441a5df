package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.events.Event;

/**
 * Bus event carrying how many contents are stored; onEntrySelected posts it with the list size.
 */
public class CountEvent implements Event {

    public int getCount() {
        return count;
    }

    private final int count;
 
    private CountEvent(int count) {
        this.count = count;
    }

    public static CountEvent of(int count) {
        return new CountEvent(count);
    }
}
