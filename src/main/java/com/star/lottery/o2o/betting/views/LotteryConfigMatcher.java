/*
 * Predicate that LotteryDetailsRenderer passes to findFirst to pick the lottery config for the
 * shown details; the expected config type is either the details' own lottery type or a fixed value
 * for traditional sports types.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.models.LotteryDetails;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.models.LotteryConfig;

import rx.functions.Func1;

class LotteryConfigMatcher implements Func1<LotteryConfig, Boolean> {
    final LotteryDetailsRenderer renderer;
    final LotteryType lotteryType;
    final LotteryDetails details;

    LotteryConfigMatcher(LotteryDetailsRenderer renderer, LotteryType type, LotteryDetails details) {
        this.renderer = renderer;
        this.lotteryType = type;
        this.details = details;
    }

    /**
     * The check is plain int equality, so details of type 5 that are not traditional sports match
     * only a config whose lottery type is 5.
     */
    public Boolean matches(LotteryConfig lotteryConfig) {
        // traditional sports lotteries are matched against config type 1003
        return lotteryConfig.getLotteryType() == (lotteryType.isTraditionSports()
                ? 1003
                : details.getLotteryType());
    }

    @Override
    public Boolean call(LotteryConfig lotteryConfig) {
        return matches(lotteryConfig);
    }
}
