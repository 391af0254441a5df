/*
 * Receives the UmPayOrder emitted by the order request and passes it to the fragment through the
 * event subscriber that created it. startPay shows the pay-failed message for a null order.
 */
package com.star.lottery.o2o.pay.umpay.payment;

import com.star.lottery.o2o.pay.umpay.models.UmPayOrder;

import rx.functions.Action1;

class UmPayResultSubscriber implements Action1<UmPayOrder> {
    final UmPayEventSubscriber subscriber;

    UmPayResultSubscriber(UmPayEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call(UmPayOrder umPayOrder) {
        onOrderResult(umPayOrder);
    }

    public void onOrderResult(UmPayOrder umPayOrder) {
        subscriber.fragment.startPay(umPayOrder);
    }
}
