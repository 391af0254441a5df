/*
 * Runs one countdown tick, called periodically by TickerSource, and emits the remaining
 * milliseconds to the owner's subject.
 */
package com.star.lottery.o2o.core.reactive.countdown;

import java.util.Date;

import rx.functions.Action0;
import rx.subscriptions.SerialSubscription;

class TickAction implements Action0 {

    final TickerSource owner;
    final Date date;
    final SerialSubscription subscription;

    TickAction(TickerSource owner, Date date, SerialSubscription subscription) {
        this.owner = owner;
        this.date = date;
        this.subscription = subscription;
    }

    @Override
    public void call() {
        long millis = TickerSource.remainingMillis(date);
        owner.subject.onNext(millis);

        // The value is emitted before the timer is cancelled. Since remainingMillis never returns
        // a negative number, observers see the final 0.
        if (millis <= 0) {
            // 倒计时结束，取消订阅计时器事件。
            subscription.unsubscribe();
        }
    }
}
