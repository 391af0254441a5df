/*
 * Immutable Event wrapping one Integer; because the value is boxed it may be null, and getValue()
 * returns it unchanged.
 */
package com.star.lottery.o2o.core.events;

public class IntegerEvent implements Event {
    private final Integer value;

    private IntegerEvent(Integer value) {
        this.value = value;
    }

    public static IntegerEvent create(Integer value) {
        return new IntegerEvent(value);
    }


    public Integer getValue() {
        return value;
    }
}
