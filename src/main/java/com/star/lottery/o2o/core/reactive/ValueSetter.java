/*
 * A main-thread task that pushes one tick value into the countdown. Equal values are dropped by
 * set.
 */
package com.star.lottery.o2o.core.reactive;

import rx.functions.Action0;

class ValueSetter implements Action0 {

    final SecondsCountdown owner;
    final int value;

    ValueSetter(SecondsCountdown owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void call() {
        owner.set(value);
    }
}
