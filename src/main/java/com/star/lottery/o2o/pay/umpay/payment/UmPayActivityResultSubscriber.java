package com.star.lottery.o2o.pay.umpay.payment;

import com.star.lottery.o2o.core.events.ActivityResultEvent;

import rx.functions.Action1;

/**
 * The SDK starts its pay screen from the activity, so its result reaches the activity, which
 * posts it on the bus; this hands the result with the fragment's request code to the fragment.
 */
class UmPayActivityResultSubscriber implements Action1<ActivityResultEvent> {
    final UmPayFragment fragment;
    final int requestCode;

    UmPayActivityResultSubscriber(UmPayFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void call(ActivityResultEvent resultEvent) {
        if (resultEvent.getRequestCode() == requestCode) {
            fragment.onActivityResult(resultEvent.getRequestCode(), resultEvent.getResultCode(), resultEvent.getData());
        }
    }
}
