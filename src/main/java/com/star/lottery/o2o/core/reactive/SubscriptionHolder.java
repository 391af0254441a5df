/*
 * Keeps at most one active subscription that feeds a fixed action. Binding a new source releases
 * the previous subscription first.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * 订阅持有者。
 * <p/>
 * 当数据源被重新绑定时，将会自动释放持有的 {@link Subscription}。
 *
 * @param <E> 事件的类型。
 */
public class SubscriptionHolder<E> {

    private final Action1<E> action;
    private Subscription subscription;

    private SubscriptionHolder(Action1<E> action) {
        // Starting empty lets the first bind or unsubscribe call work without any null checks.
        this.subscription = Subscriptions.empty();

        this.action = action;
    }

    public static <V> SubscriptionHolder<V> create(Action1<V> action) {
        return new SubscriptionHolder<V>(action);
    }

    public final Subscription bind(Observable<E> eventSource) {
        // Unsubscribing before subscribing means the old source stops feeding the action before
        // the new one starts. Only onNext is routed to the action.
        this.subscription.unsubscribe();

        this.subscription = eventSource.subscribe(action);

        return subscription;
    }

    /**
     * 释放 {@link Subscription}。
     */
    public final void unsubscribe() {
        subscription.unsubscribe();
    }
}
