/*
 * Rx predicate that keeps only LotteryConfig items whose lottery type equals the int given at
 * construction, e.g. inside Observable.filter.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.LotteryConfig;

import rx.functions.Func1;

final class LotteryTypeFilter implements Func1<LotteryConfig, Boolean> {

    final int lotteryType;

    LotteryTypeFilter(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public Boolean isLotteryType(LotteryConfig lc) {
        return lc.getLotteryType() == lotteryType;
    }

    @Override
    public Boolean call(LotteryConfig lc) {
        return isLotteryType(lc);
    }
}
