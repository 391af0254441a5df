/*
 * Passes each ActivityResultEvent from the bus to AllInPayFragment.handleActivityResult, unpacking
 * its request code, result code and data. The fragment then decides whether the result belongs to
 * its payment.
 */
package com.star.lottery.o2o.pay.allinpay.flow;

import com.star.lottery.o2o.core.events.ActivityResultEvent;

import rx.functions.Action1;

class ActivityResultAction implements Action1<ActivityResultEvent> {

    final AllInPayFragment fragment;

    ActivityResultAction(AllInPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ActivityResultEvent activityResultEvent) {
        fragment.handleActivityResult(activityResultEvent.getRequestCode(), activityResultEvent.getResultCode(), activityResultEvent.getData());
    }

}
