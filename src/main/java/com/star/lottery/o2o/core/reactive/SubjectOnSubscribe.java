/*
 * Forwards each subscriber to the wrapped PublishSubject. This links unsubscription the same way
 * and skips subscribers that have already unsubscribed.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;

class SubjectOnSubscribe implements Observable.OnSubscribe {

    final PublishSubject subject;

    SubjectOnSubscribe(PublishSubject subject) {
        this.subject = subject;
    }

    public void call(Subscriber subscriber) {
        if (!subscriber.isUnsubscribed()) {
            // A PublishSubject subscriber receives only the items published after this point; no
            // earlier value is replayed.
            subscriber.add(subject.subscribe(subscriber));
        }

    }

    @Override
    public void call(Object subscriber) {
        call((Subscriber) subscriber);
    }
}
