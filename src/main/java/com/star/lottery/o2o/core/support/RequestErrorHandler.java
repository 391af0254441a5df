/*
 * Receives errors from the version request and shows the error's message on the owner's activity,
 * but only for a LotteryResponseError.
 */
package com.star.lottery.o2o.core.support;

import com.star.lottery.o2o.core.requests.LotteryResponseError;
import com.star.lottery.o2o.core.utils.AppUtil;

import rx.functions.Action1;

class RequestErrorHandler implements Action1<Throwable> {

    final VersionChecker owner;

    RequestErrorHandler(VersionChecker owner) {
        this.owner = owner;
    }

    public void handleError(Throwable value) {
        // Any other Throwable, and null, is dropped with no message shown.
        if (LotteryResponseError.class.isInstance(value)) {
            AppUtil.showMessage(owner.activity, value.getMessage());
        }
    }

    @Override
    public void call(Throwable value) {
        handleError(value);
    }
}
