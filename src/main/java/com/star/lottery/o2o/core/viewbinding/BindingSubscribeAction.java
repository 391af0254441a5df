/*
 * On each event, asks the function for a new subscription and stores it in the serial
 * subscription, which unsubscribes the one stored before; ViewBinding.bindSubscription feeds click
 * events here.
 */
package com.star.lottery.o2o.core.viewbinding;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.SerialSubscription;

class BindingSubscribeAction implements Action1<Void> {

    final ViewBinding binding;
    final SerialSubscription subscription;
    final Func0<Subscription> function;

    BindingSubscribeAction(ViewBinding binding, SerialSubscription subscription, Func0<Subscription> function) {
        this.binding = binding;
        this.subscription = subscription;
        this.function = function;
    }

    @Override
    public void call(Void t) {
        subscription.set(function.call());
    }

}
