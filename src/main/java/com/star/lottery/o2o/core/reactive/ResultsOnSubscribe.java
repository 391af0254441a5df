/*
 * Subscribes each incoming subscriber directly to the wrapped subject. The resulting Subscription
 * is tied to the subscriber, so unsubscribing from the outer Observable also unsubscribes from the
 * subject.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.Subject;

class ResultsOnSubscribe implements Observable.OnSubscribe {

    final Subject subject;

    ResultsOnSubscribe(Subject subject) {
        this.subject = subject;
    }

    public void call(Subscriber subscriber) {
        if (!subscriber.isUnsubscribed()) {
            // Subscribers that have already unsubscribed are skipped, so that no subscription to
            // the subject leaks.
            subscriber.add(subject.subscribe(subscriber));
        }
    }

    @Override
    public void call(Object subscriber) {
        call((Subscriber) subscriber);
    }
}
