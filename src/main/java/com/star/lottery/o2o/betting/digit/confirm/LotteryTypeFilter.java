/*
 * Matches a digit config whose lottery type id equals the id of the fragment's current lottery
 * type. onCreate uses it to pick the first such config.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.models.DigitBettingConfig;

import rx.functions.Func1;

class LotteryTypeFilter implements Func1<DigitBettingConfig, Boolean> {
    final DigitBettingConfirmFragment fragment;

    LotteryTypeFilter(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(DigitBettingConfig config) {
        return config.getLotteryType() == fragment.getCurrentLotteryType().getId();
    }
}
