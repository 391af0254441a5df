/*
 * Starts a fresh prize estimate request for each amount, routing the result to PrizeStoreAction
 * and any error to PrizeErrorAction.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.widget.TextView;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

class PrizeSubscribeAction implements Action1<Integer> {
    final BaseConfirmFragment page;

    final SerialSubscription subscription;

    final TextView textView;

    PrizeSubscribeAction(BaseConfirmFragment page, SerialSubscription subscription, TextView textView) {
        this.page = page;
        this.subscription = subscription;
        this.textView = textView;
    }

    @Override
    public void call(Integer integer) {
        subscribePrize(integer);
    }

    public void subscribePrize(final Integer amount) {
        // Setting a SerialSubscription unsubscribes the previous request, so only the latest
        // request can deliver. The amount is not passed along; createEstimateRequest builds the
        // request from the page.
        subscription.set(page.createEstimateRequest().asBodyObservable().subscribe(new PrizeStoreAction(this), new PrizeErrorAction(this)));
    }
}
