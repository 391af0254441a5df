/*
 * Hands the order-info string emitted by the ZalteDex order request to ZalteDexFragment.startPay,
 * reaching the fragment through the event subscriber that created it.
 */
package com.star.lottery.o2o.pay.zaltedex.payment;

import rx.functions.Action1;

class ZalteDexResultSubscriber implements Action1<String> {
    final ZalteDexEventSubscriber subscriber;

    ZalteDexResultSubscriber(ZalteDexEventSubscriber subscriber) {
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
