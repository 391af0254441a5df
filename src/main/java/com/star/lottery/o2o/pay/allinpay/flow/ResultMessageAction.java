package com.star.lottery.o2o.pay.allinpay.flow;

import com.payment.assist.PayAssist;

import rx.functions.Action1;

class ResultMessageAction implements Action1<String> {

    final PayEventAction action;

    ResultMessageAction(PayEventAction action) {
        this.action = action;
    }

    @Override
    public void call(String xml) {
        PayAssist.startPay(action.fragment.getActivity(), xml, "");
    }
}
