/*
 * Runs on the thread that startPayment creates. It calls PayTask.pay with the fragment's activity
 * and the order info, wraps the returned string in a Message with what set to 1, and sends it to
 * the fragment's handler. This moves the result back onto the handler's thread.
 */
package com.star.lottery.o2o.pay.alipay.flow;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {

    final AliPayFragment fragment;

    final String orderInfo;

    PayRunnable(AliPayFragment fragment, String orderInfo) {
        this.fragment = fragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(fragment.getActivity());
        String result = alipay.pay(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        fragment.handler.sendMessage(msg);
    }
}
