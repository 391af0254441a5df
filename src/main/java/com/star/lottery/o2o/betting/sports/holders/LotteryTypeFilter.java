/*
 * Predicate that keeps only lottery match-news configs whose lottery type equals the id of the
 * lottery type given at construction.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.models.LotteryMatchNewsConfig;

import rx.functions.Func1;

final class LotteryTypeFilter implements Func1<LotteryMatchNewsConfig, Boolean> {
    final LotteryType lotteryType;

    LotteryTypeFilter(LotteryType lotteryType) {
        this.lotteryType = lotteryType;
    }

    @Override
    public Boolean call(LotteryMatchNewsConfig config) {
        return config.getLotteryType() == lotteryType.getId();
    }
}
