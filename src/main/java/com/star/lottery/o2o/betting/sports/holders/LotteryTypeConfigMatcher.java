/*
 * Predicate for findFirst over sports betting configs that accepts a config whose lottery type
 * number equals the id of the type given at construction.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

final class LotteryTypeConfigMatcher implements Func1<BasicData.SportsBettingConfig, Boolean> {
    LotteryTypeConfigMatcher(LotteryType lotteryType) {
        this.type = lotteryType;
    }

    @Override
    public Boolean call(BasicData.SportsBettingConfig config) {
        return config.getLotteryType() == type.getId();
    }

    final LotteryType type;
}
