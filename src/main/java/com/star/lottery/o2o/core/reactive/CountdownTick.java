/*
 * Performs one periodic countdown step. It emits the current remaining count through the owner and
 * then cancels its own periodic task after the final value.
 */
package com.star.lottery.o2o.core.reactive;

import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action0;
import rx.subscriptions.SerialSubscription;

class CountdownTick implements Action0 {

    final SecondsCountdown owner;
    final AtomicInteger ticksRemaining;
    final SerialSubscription subscription;

    CountdownTick(SecondsCountdown owner,
                  AtomicInteger ticksRemaining,
                  SerialSubscription subscription) {
        this.owner = owner;
        this.ticksRemaining = ticksRemaining;
        this.subscription = subscription;
    }

    @Override
    public void call() {
        // getAndDecrement emits the value before decrementing it. Starting from 60, the emitted
        // values are 60 down to 0, which makes 61 emissions, and the counter ends at -1.
        owner.emit(ticksRemaining.getAndDecrement());
        // 已发出 0 之后停止周期任务
        if (ticksRemaining.get() < 0) {
            subscription.unsubscribe();
        }
    }
}
