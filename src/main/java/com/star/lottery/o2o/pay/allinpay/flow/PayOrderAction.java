/*
 * Passes the server's order string to PayAssist.startPay with the fragment's activity; the outcome
 * returns later as an activity result that AllInPayFragment handles.
 */
package com.star.lottery.o2o.pay.allinpay.flow;

import com.payment.assist.PayAssist;

import rx.functions.Action1;

class PayOrderAction implements Action1<String> {

    final PayEventAction action;

    PayOrderAction(PayEventAction action) {
        this.action = action;
    }

    @Override
    public void call(String xml) {
        PayAssist.startPay(action.fragment.getActivity(), xml, "");
    }
}
