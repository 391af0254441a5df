/*
 * Turns UmPay pay events from the fragment's bus into an order request. It posts
 * EnabledEvent(true), fetches an UmPayOrder for the event amount and hands the result to
 * UmPayResultSubscriber. UmPayTerminateAction posts EnabledEvent(false) when the request completes
 * or fails.
 */
package com.star.lottery.o2o.pay.umpay.payment;

import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.pay.umpay.R;
import com.star.lottery.o2o.pay.umpay.requests.UmPayOrderRequest;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

class UmPayEventSubscriber implements Action1<PayEvent> {
    final UmPayFragment fragment;
    final SerialSubscription orderSubscription;

    UmPayEventSubscriber(UmPayFragment fragment, SerialSubscription orderSubscription) {
        this.fragment = fragment;
        this.orderSubscription = orderSubscription;
    }

    @Override
    public void call(PayEvent payEvent) {
        onPayEvent(payEvent);
    }

    public void onPayEvent(PayEvent payEvent) {
        if (PayType.UmPay.equals(payEvent.getPayType())) {
            fragment.getEventBus().onNext(EnabledEvent.create(true));
            // SerialSubscription.set unsubscribes the previous request, so a second UmPay event
            // while one is pending cancels the first. Request errors are shown through
            // ErrorHandler with the operation-failed string.
            this.orderSubscription.set(UmPayOrderRequest.create()
                    .setMoney(payEvent.getAmount()).asBodyObservable()
                    .doOnTerminate(new UmPayTerminateAction(this))
                    .subscribe(new UmPayResultSubscriber(this), ErrorHandler.create(fragment.getActivity(), fragment.getString(R.string.core_err_operation_failed))));
        }
    }
}
