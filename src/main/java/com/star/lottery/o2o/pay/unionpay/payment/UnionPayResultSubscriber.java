/*
 * Hands the order-info string emitted by the UnionPay order request to UnionPayFragment.startPay,
 * reaching the fragment through the event subscriber that created it.
 */
package com.star.lottery.o2o.pay.unionpay.payment;

import rx.functions.Action1;

class UnionPayResultSubscriber implements Action1<String> {
    final UnionPayEventSubscriber subscriber;

    UnionPayResultSubscriber(UnionPayEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call(String orderInfo) {
        onOrderResult(orderInfo);
    }

    public void onOrderResult(String orderInfo) {
        subscriber.fragment.startPay(orderInfo);
    }
}
