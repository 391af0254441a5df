/*
 * Adapts a SecondsCountdown to Action0, so that running the action starts a fixed sixty-second
 * countdown on it.
 */
package com.star.lottery.o2o.core.json;

import java.util.concurrent.TimeUnit;

import com.star.lottery.o2o.core.reactive.SecondsCountdown;

import rx.functions.Action0;

final class CountdownStarter implements Action0 {

    final SecondsCountdown countdown;

    CountdownStarter(SecondsCountdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public void call() {
        // The countdown emits 60, 59, … 0, one value per second, and the first value comes at
        // once. Calling this again restarts the countdown from 60.
        countdown.startCountdown(60, 1, TimeUnit.SECONDS);
    }
}
