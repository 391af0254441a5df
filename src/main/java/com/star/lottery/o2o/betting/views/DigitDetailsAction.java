/*
 * Subscriber for digit scheme details. Each emission stores the fragment's lottery type, and only
 * the first emission after the initialized flag is cleared runs the header callback.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.models.SchemeContentDetailsDigit;
import com.star.lottery.o2o.core.LotteryType;

import rx.functions.Action0;
import rx.functions.Action1;

class DigitDetailsAction implements Action1<SchemeContentDetailsDigit> {
    final Action0 onReady;
    final DigitSchemeContentFragment fragment;

    DigitDetailsAction(DigitSchemeContentFragment target, final Action0 headerInitAction) {
        fragment = target;
        onReady = headerInitAction;
    }

    @Override
    public void call(SchemeContentDetailsDigit details) {
        // The type is set before the callback, so the header that onReady builds sees the new
        // value.
        fragment.lotteryType = LotteryType.getLotteryType(details.getLotteryType());
        if (!fragment.initialized) {
            fragment.initialized = true;
            onReady.call();
        }
    }
}
