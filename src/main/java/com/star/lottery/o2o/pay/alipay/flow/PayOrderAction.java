/*
 * Forwards the order string returned by the server to startPayment on the owning fragment.
 */
package com.star.lottery.o2o.pay.alipay.flow;

import rx.functions.Action1;

class PayOrderAction implements Action1<String> {

    final PayEventAction action;

    PayOrderAction(PayEventAction action) {
        this.action = action;
    }

    @Override
    public void call(String orderInfo) {
        action.fragment.startPayment(orderInfo);
    }
}
