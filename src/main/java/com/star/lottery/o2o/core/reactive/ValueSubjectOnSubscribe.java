/*
 * Forwards each subscriber to the target ValueSubject. Unsubscribing from this Observable also
 * releases the inner subscription.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.Subscriber;

class ValueSubjectOnSubscribe implements Observable.OnSubscribe {

    final ValueSubject target;

    ValueSubjectOnSubscribe(ValueSubject target) {
        this.target = target;
    }

    public void call(Subscriber subscriber) {
        if (!subscriber.isUnsubscribed()) {
            // Subscribing to the target adds no current value; only later set or provides calls
            // reach the subscriber.
            subscriber.add(target.subscribe(subscriber));
        }
    }

    @Override
    public void call(Object subscriber) {
        call((Subscriber) subscriber);
    }
}
