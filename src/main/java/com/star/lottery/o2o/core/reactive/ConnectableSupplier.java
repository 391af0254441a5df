/*
 * Holds the current replaying ConnectableObservable for a source and hands it out when called. The
 * AtomicReference lets ReplaySetter swap in a fresh replay when the source terminates.
 */
package com.star.lottery.o2o.core.reactive;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Func0;
import rx.observables.ConnectableObservable;

class ConnectableSupplier implements Func0 {

    final Observable source;
    final AtomicReference connectable;

    ConnectableSupplier(Observable source) {
        this.source = source;
        this.connectable = new AtomicReference();

        // Installs the first replay at once, so call never returns null.
        new ReplaySetter(this).call();
    }

    public ConnectableObservable getConnectable() {
        return (ConnectableObservable) this.connectable.get();
    }

    @Override
    public Object call() {
        return getConnectable();
    }
}
