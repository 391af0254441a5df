/*
 * Immutable Event carrying one boolean flag; it is built only through create(), which returns a
 * new object each time.
 */
package com.star.lottery.o2o.core.events;

public class FlagEvent implements Event {
    private final boolean flag;

    private FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public static FlagEvent create(boolean flag) {
        return new FlagEvent(flag);
    }

    public boolean isFlag() {
        return flag;
    }
}
