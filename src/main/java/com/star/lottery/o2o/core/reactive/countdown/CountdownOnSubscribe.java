/*
 * Subscribes each incoming subscriber to the shared subject, with delivery moved to the Android
 * main thread. Adding the inner subscription to the subscriber ties its lifetime to the
 * subscriber's.
 */
package com.star.lottery.o2o.core.reactive.countdown;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

class CountdownOnSubscribe implements Observable.OnSubscribe<Long> {

    final PublishSubject subject;

    CountdownOnSubscribe(PublishSubject subject) {
        this.subject = subject;
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        subscriber.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }
}
