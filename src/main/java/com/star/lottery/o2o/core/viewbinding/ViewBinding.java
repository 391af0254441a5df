package com.star.lottery.o2o.core.viewbinding;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.reactive.SubscriptionHolder;

import rx.Subscription;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 建立在View基础上的绑定。<br>
 * 能实现的效果，包括：
 * <ul>
 * <li>{@linkplain View#setVisibility(int) 可见性}</li>
 * <li>{@linkplain View#setEnabled(boolean) 是否可用}</li>
 * <li>{@linkplain View#setSelected(boolean) 是否被选中}</li>
 * </ul>
 */
public class ViewBinding<T extends View> {

    /**
     * 当前控件的是否可用。
     * 
     * @see View#setEnabled(boolean)
     */
    public final SubscriptionHolder<Boolean> enabled = SubscriptionHolder.create(new ViewEnabledAction(this));

    /**
     * 当前控件的可见性。
     * 
     * @see View#setVisibility(int)
     */
    public final SubscriptionHolder<Integer> visibility = SubscriptionHolder.create(new ViewVisibilityAction(this));

    /**
     * 当前控件是否被选中。
     * 
     * @see View#setSelected(boolean)
     */
    public final SubscriptionHolder<Boolean> selected = SubscriptionHolder.create(new ViewSelectedAction(this));

    /** 当前的订阅 */
    private Subscription subscription = Subscriptions.empty();

    /** 当前的控件 */
    protected final T view;

    /**
     * Package-private so bindings are made only through the caches in ViewBindings.
     */
    ViewBinding(T view) {
        this.view = view;
    }

    /**
     * Replaces any earlier binding: the previous subscription is dropped before the new one is set
     * up, so only one stays active per binding.
     */
    public final Subscription bindSubscription(Func0<Subscription> func) {
        subscription.unsubscribe();

        // The composite ties the view event stream and the inner serial slot together, so one
        // unsubscribe ends both.
        CompositeSubscription composite = new CompositeSubscription();
        SerialSubscription serialSubscription = new SerialSubscription();
        composite.add(serialSubscription);
        // each event from the view replaces the inner subscription with a fresh one from func
        composite.add(RxView.clicks(view).subscribe(new BindingSubscribeAction(this, serialSubscription, func)));

        // Kept so the next call can drop this binding first.
        subscription = composite;

        return subscription;
    }

}
