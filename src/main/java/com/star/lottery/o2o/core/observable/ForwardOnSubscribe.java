/*
 * Subscribes each incoming subscriber to the source and adds that subscription to the subscriber,
 * so unsubscribing the subscriber also stops the source.
 */
package com.star.lottery.o2o.core.observable;

import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;

class ForwardOnSubscribe implements OnSubscribe<Boolean> {

    final Observable source;

    ForwardOnSubscribe(Observable source) {
        this.source = source;
    }

    @Override
    public void call(final Subscriber<? super Boolean> t) {
        t.add(source.subscribe(t));
    }
}
