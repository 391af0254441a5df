/*
 * Starts a UnionPay order when a pay event of type UnionPay arrives. It posts EnabledEvent(true),
 * requests an order-info string for the amount and passes it to UnionPayResultSubscriber.
 * UnionPayTerminateAction posts EnabledEvent(false) on completion or error.
 */
package com.star.lottery.o2o.pay.unionpay.payment;

import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.pay.unionpay.R;
import com.star.lottery.o2o.pay.unionpay.requests.UnionPayOrderRequest;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

class UnionPayEventSubscriber implements Action1<PayEvent> {
    final UnionPayFragment fragment;
    final SerialSubscription orderSubscription;

    UnionPayEventSubscriber(UnionPayFragment fragment, SerialSubscription orderSubscription) {
        this.fragment = fragment;
        this.orderSubscription = orderSubscription;
    }

    @Override
    public void call(PayEvent payEvent) {
        onPayEvent(payEvent);
    }

    public void onPayEvent(PayEvent payEvent) {
        if (PayType.UnionPay.equals(payEvent.getPayType())) {
            fragment.getEventBus().onNext(EnabledEvent.create(true));
            // Setting the serial subscription cancels any earlier request still pending. The
            // fragment's onDestroyView cancels the current request through the composite that
            // holds it.
            this.orderSubscription.set(UnionPayOrderRequest.create()
                    .setMoney(payEvent.getAmount()).asBodyObservable()
                    .doOnTerminate(new UnionPayTerminateAction(this))
                    .subscribe(new UnionPayResultSubscriber(this), ErrorHandler.create(fragment.getActivity(), fragment.getString(R.string.core_err_operation_failed))));
        }
    }
}
