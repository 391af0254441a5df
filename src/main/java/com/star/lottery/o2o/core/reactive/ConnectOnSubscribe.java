/*
 * Subscribes each subscriber to the connectable that the factory currently supplies, and then
 * connects that connectable. In this way a subscriber connects a ConnectableObservable itself,
 * without any separate connect call.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;
import rx.observables.ConnectableObservable;

class ConnectOnSubscribe implements Observable.OnSubscribe {

    final Func0 connectableFactory;

    ConnectOnSubscribe(Func0 connectableFactory) {
        this.connectableFactory = connectableFactory;
    }

    public void call(Subscriber subscriber) {
        if (!subscriber.isUnsubscribed()) {
            ConnectableObservable connectable
                    = (ConnectableObservable) connectableFactory.call();
            // Subscribing before connect means the subscriber sees the first item the source
            // emits. The Subscription returned by connect is not kept, so unsubscribing a
            // subscriber does not disconnect the source.
            subscriber.add(connectable.subscribe(subscriber));
            connectable.connect();
        }
    }

    @Override
    public void call(Object subscriber) {
        call((Subscriber) subscriber);
    }
}
