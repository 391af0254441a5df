/*
 * Predicate for findFirst in isSuspended. It matches a LotteryConfig whose lottery type number
 * equals the id of the parent's getLotteryType().
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.models.LotteryConfig;

import rx.functions.Func1;

class LotteryMatchFunc implements Func1<LotteryConfig, Boolean> {
    final BaseBettingFragment parent;

    LotteryMatchFunc(BaseBettingFragment parent) {
        this.parent = parent;
    }

    @Override
    public Boolean call(LotteryConfig lotteryConfig) {
        return lotteryConfig.getLotteryType() == this.parent.getLotteryType().getId();
    }
}
