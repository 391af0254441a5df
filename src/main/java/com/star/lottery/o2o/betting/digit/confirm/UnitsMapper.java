/*
 * Turns each append flag value into the pick count from DigitCountUtil, which serves as the
 * summary's units input. The result depends only on the flag.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.DigitCountUtil;

import rx.functions.Func1;

class UnitsMapper implements Func1<Boolean, Integer> {
    final DigitBettingConfirmFragment fragment;

    UnitsMapper(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Integer call(Boolean checked) {
        return DigitCountUtil.pickCount(checked);
    }
}
