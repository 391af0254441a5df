package com.star.lottery.o2o.pay.zaltedex.payment;

import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.pay.zaltedex.R;
import com.star.lottery.o2o.pay.zaltedex.requests.ZalteDexOrderRequest;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

/**
 * Reacts to PayEvent by requesting a Zaltedex order for the event's amount and handing the result
 * to the fragment.
 */
class ZalteDexEventSubscriber implements Action1<PayEvent> {
    final ZalteDexFragment fragment;
    final SerialSubscription orderSubscription;

    ZalteDexEventSubscriber(ZalteDexFragment fragment, SerialSubscription orderSubscription) {
        this.fragment = fragment;
        this.orderSubscription = orderSubscription;
    }

    @Override
    public void call(PayEvent payEvent) {
        onPayEvent(payEvent);
    }

    public void onPayEvent(PayEvent payEvent) {
        // Every payment fragment sees every PayEvent; only ZalteDex events are handled here.
        if (PayType.ZalteDex.equals(payEvent.getPayType())) {
            // Signals busy state before the request; the terminate action sends the matching false
            // when it ends.
            fragment.getEventBus().onNext(EnabledEvent.create(true));
            // Setting the serial subscription drops an earlier unfinished order request, so
            // repeated taps leave only the latest one running.
            this.orderSubscription.set(ZalteDexOrderRequest.create()
                    .setMoney(payEvent.getAmount()).asBodyObservable()
                    .doOnTerminate(new ZalteDexTerminateAction(this))
                    .subscribe(new ZalteDexResultSubscriber(this), ErrorHandler.create(fragment.getActivity(), fragment.getString(R.string.core_err_operation_failed))));
        }
    }
}
