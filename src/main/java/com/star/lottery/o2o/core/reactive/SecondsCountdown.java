/*
 * A ValueSubject of remaining seconds. It starts at 0. startCountdown schedules ticks on the
 * computation scheduler, and each tick hands its value to the main thread, where set updates the
 * value and notifies subscribers.
 */
package com.star.lottery.o2o.core.reactive;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.star.lottery.o2o.core.observable.BooleanObservable;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 秒计时器。
 */
public final class SecondsCountdown extends ValueSubject<Integer> {

    private Subscription tickSubscription;
    /**
     * Both workers last as long as this countdown and are reused by every startCountdown call.
     */
    private final Scheduler.Worker computationWorker;
    private final Scheduler.Worker mainWorker;


    private SecondsCountdown() {
        // 初始为0
        super(0);
        tickSubscription = Subscriptions.empty();
        computationWorker = Schedulers.computation().createWorker();
        mainWorker = AndroidSchedulers.mainThread().createWorker();
    }

    public static SecondsCountdown newInstance() {
        return new SecondsCountdown();
    }

    /**
     * Values are set on the main thread, so subscribers always observe the changes there. Because
     * set drops equal values, a tick that repeats the current value emits nothing.
     */
    final void emit(int value) {
        mainWorker.schedule(new ValueSetter(this, value));
    }

    public void startCountdown(int startValue, long delay, TimeUnit unit) {
        if (startValue <= 0) {
            throw new IllegalArgumentException("`count` must be greater than 0.");
        }

        if (delay <= 0) {
            throw new IllegalArgumentException("`interval` must be greater than 0.");
        }

        if (unit == null) {
            throw new IllegalArgumentException("`unit` must not be null.");
        }

        final SerialSubscription subscription = new SerialSubscription();
        // Cancels any countdown that is running, so that two sequences never overlap and a restart
        // begins from startValue.
        tickSubscription.unsubscribe();
        tickSubscription = subscription;

        // This counter is fresh for each run, so ticks from a cancelled run can never change the
        // new run's count.
        final AtomicInteger ticksRemaining = new AtomicInteger(startValue);

        // The initial delay is 0, so startValue is emitted at once. After that, one tick follows
        // every delay-length interval until the tick that emits 0 cancels the task.
        subscription.set(computationWorker.schedulePeriodically(new CountdownTick(this, ticksRemaining, subscription), 0, delay, unit));
    }

    public BooleanObservable toResult() {
        // Starts from the value current when this method is called and then follows changes. The
        // result is true while seconds remain and false at 0.
        return BooleanObservable.wrap(replayLast().map(new PositiveFilter(this)));
    }
}
