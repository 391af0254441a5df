/*
 * Predicate for BasicData.SportsBettingConfig values that keeps those whose lottery type equals
 * the provider's lottery type id.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class LotteryTypeFilter implements Func1 {
    final BaseConfirmFragment categoryProvider;

    LotteryTypeFilter(BaseConfirmFragment categoryProvider) {
        this.categoryProvider = categoryProvider;
    }

    public Boolean matchesLotteryType(BasicData.SportsBettingConfig config) {
        // The provider is queried on every call, so the result follows its current lottery type.
        return config.getLotteryType() == categoryProvider.getLotteryType().getId();
    }

    @Override
    public Object call(Object object) {
        return matchesLotteryType((BasicData.SportsBettingConfig) object);
    }
}
