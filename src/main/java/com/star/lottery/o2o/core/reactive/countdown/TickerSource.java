/*
 * Turns a deadline date into a stream of remaining-time values. Each Date passed to onNext cancels
 * any running countdown and schedules a TickAction every second on a computation worker, starting
 * immediately. Each tick pushes the remaining milliseconds into the shared PublishSubject, and
 * subscribers read it on the main thread via CountdownOnSubscribe. A call to onCompleted or
 * onError releases the worker, after which new dates are ignored.
 */
package com.star.lottery.o2o.core.reactive.countdown;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.models.SessionInfo;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class TickerSource extends Subject<Date, Long> {

    private final Scheduler.Worker worker = Schedulers.computation().createWorker();
    /**
     * Holds the current countdown's timer. It is replaced on each start, so only one countdown
     * runs at a time.
     */
    private Subscription subscription = Subscriptions.empty();

    final PublishSubject<Long> subject;

    protected TickerSource(PublishSubject<Long> subject) {
        super(new CountdownOnSubscribe(subject));
        this.subject = subject;
    }
    
    public static TickerSource create() {
        return new TickerSource(PublishSubject.<Long>create());
    }

    /**
     * Returns the difference between the given date and the session's server time, in milliseconds.
     *
     * @param date Date
     * @return the difference in milliseconds, or 0 if unknown or already past.
     */
    static long remainingMillis(Date date) {
        long remainingMillis = 0;
        if (date != null) {
            final SessionInfo sessionInfo = AppHolder.getSessionInfo();
            if (sessionInfo != null && sessionInfo.getServerTime() != null) {
                // For example, a deadline of 12:00:30 against a server time of 12:00:00 gives
                // 30000. A deadline already passed gives a negative delta, and the result stays 0.
                long delta = date.getTime() - sessionInfo.getServerTime().getTime();
                if (delta >= 0) {
                    remainingMillis = delta;
                }
            }
        }
        return remainingMillis;
    }

    /**
     * 
     * 开始倒计时。
     *
     * @param date 截止日期。
     */
    public void startCountdown(Date date) {
        if (!worker.isUnsubscribed()) {
            subscription.unsubscribe();
            SerialSubscription serial = new SerialSubscription();
            subscription = serial;
            serial.set(worker.schedulePeriodically(
                new TickAction(this, date, serial), 0, 1, TimeUnit.SECONDS));
        }
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public void onCompleted() {
        worker.unsubscribe();
        subject.onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        worker.unsubscribe();
        subject.onError(throwable);
    }

    @Override
    public void onNext(Date date) {
        startCountdown(date);
    }
}
