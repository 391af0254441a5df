/*
 * Forwards every ActivityResultEvent from the bus to UnionPayFragment.handleResult unchanged. No
 * request code is checked here or in handleResult, so the pay_result extra alone decides the
 * outcome.
 */
package com.star.lottery.o2o.pay.unionpay.payment;

import com.star.lottery.o2o.core.events.ActivityResultEvent;

import rx.functions.Action1;

class UnionPayCallbackSubscriber implements Action1<ActivityResultEvent> {
    final UnionPayFragment fragment;

    UnionPayCallbackSubscriber(UnionPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ActivityResultEvent resultEvent) {
        onResultEvent(resultEvent);
    }

    public void onResultEvent(ActivityResultEvent resultEvent) {
        fragment.handleResult(resultEvent.getRequestCode(), resultEvent.getResultCode(), resultEvent.getData());
    }
}
