/*
 * Maps a countdown value to whether any time is left. SecondsCountdown.toResult uses it as a map
 * function.
 */
package com.star.lottery.o2o.core.reactive;

import rx.functions.Func1;

class PositiveFilter implements Func1<Integer, Boolean> {

    final SecondsCountdown owner;

    PositiveFilter(SecondsCountdown owner) {
        this.owner = owner;
    }

    public Boolean isPositive(Integer value) {
        // Null values are not allowed, because of unboxing. For example, 1 gives true, while 0 or
        // a negative value gives false.
        return value > 0;
    }

    @Override
    public Boolean call(Integer value) {
        return isPositive(value);
    }
}
