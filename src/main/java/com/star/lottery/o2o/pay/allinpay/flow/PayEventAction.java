/*
 * Handles each PayEvent from the bus and ignores any whose pay type is not AllInPay. For AllInPay
 * it posts EnabledEvent true and requests an order string for the event's amount. It routes the
 * response to PayOrderAction and failures to an ErrorHandler with a generic failure message.
 * CompletionAction resets the enabled state once the request terminates.
 */
package com.star.lottery.o2o.pay.allinpay.flow;

import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.pay.allinpay.R;
import com.star.lottery.o2o.pay.allinpay.requests.AllInPayOrderRequest;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

class PayEventAction implements Action1<PayEvent> {

    final AllInPayFragment fragment;

    final SerialSubscription subscription;

    PayEventAction(AllInPayFragment fragment, SerialSubscription subscription) {
        this.fragment = fragment;
        this.subscription = subscription;
    }

    @Override
    public void call(PayEvent payEvent) {
        if (PayType.AllInPay.equals(payEvent.getPayType())) {

            fragment.getEventBus().onNext(EnabledEvent.create(true));

            // Replacing the serial subscription cancels any earlier pending request, so only the
            // latest payment's order string is passed on to PayAssist.
            subscription.set(AllInPayOrderRequest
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
