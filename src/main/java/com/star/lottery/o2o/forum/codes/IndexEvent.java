/*
 * Event carrying one int position; build it with the constructor or of, and read it with getIndex.
 */
package com.star.lottery.o2o.forum.codes;

import com.star.lottery.o2o.core.events.Event;

public class IndexEvent implements Event {

    private int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public static IndexEvent of(int index) {
        return new IndexEvent(index);
    }

    public int getIndex() {
        return index;
    }
}
