/*
 * An Observable whose subscribers share one replayed subscription to the source. Subscribing also
 * connects it. Once the source terminates, a later subscriber starts a new run.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.functions.Func0;
import rx.observables.ConnectableObservable;

/**
 * 强制订阅包装后的 <code>ConnectableObservable</code>。
 *
 * @param <T> 泛型类型。
 */
public class ReplayObservable<T> extends Observable<T> {

    protected ReplayObservable(Observable<T> source) {
        this(new ConnectableSupplier(source));
    }

    private ReplayObservable(Func0<ConnectableObservable<T>> connectableSupplier) {
        // ConnectOnSubscribe pulls the current connectable from the supplier on every subscribe.
        super(new ConnectOnSubscribe(connectableSupplier));
    }

    public static <T> ReplayObservable<T> replay(Observable<T> source) {
        return new ReplayObservable<T>(source);
    }
}
