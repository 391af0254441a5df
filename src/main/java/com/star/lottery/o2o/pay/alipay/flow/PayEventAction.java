/*
 * Reacts to each PayEvent from the bus and ignores any whose pay type is not AliPay. For AliPay it
 * posts EnabledEvent true, then requests order info for the event's amount. The response goes to
 * PayOrderAction, and failures go to an ErrorHandler with a generic failure message.
 * CompletionAction posts EnabledEvent false when the request ends either way.
 */
package com.star.lottery.o2o.pay.alipay.flow;

import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.pay.alipay.R;
import com.star.lottery.o2o.pay.alipay.requests.AliPayOrderRequest;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

class PayEventAction implements Action1<PayEvent> {

    final AliPayFragment fragment;

    final SerialSubscription subscription;

    PayEventAction(AliPayFragment fragment, SerialSubscription subscription) {
        this.fragment = fragment;
        this.subscription = subscription;
    }

    @Override
    public void call(PayEvent payEvent) {
        if (PayType.AliPay.equals(payEvent.getPayType())) {

            fragment.getEventBus().onNext(EnabledEvent.create(true));

            // Setting the serial subscription drops any earlier request still pending, so only the
            // newest payment's order info reaches startPayment.
            subscription.set(AliPayOrderRequest
                    .create()
                    .setMoney(payEvent.getAmount())
                    .asBodyObservable()
                    .doOnTerminate(new CompletionAction(this))
                    .subscribe(
                            new PayOrderAction(this),
                            ErrorHandler.create(fragment.getActivity(), fragment.getString(R.string.core_err_operation_failed))
                    ));

        }
    }

}
