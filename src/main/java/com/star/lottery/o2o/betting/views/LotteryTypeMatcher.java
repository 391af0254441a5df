/*
 * Predicate that decides whether a lottery config belongs to the fragment's current lottery type.
 * BettingOptionsFragment.isSuspended uses it to look up the sale state.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.models.LotteryConfig;

import rx.functions.Func1;

class LotteryTypeMatcher implements Func1<LotteryConfig, Boolean> {
    final BettingOptionsFragment fragment;

    LotteryTypeMatcher(BettingOptionsFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean matchesLotteryType(LotteryConfig config) {
        // The traditional sports types Toto14, Toto9, Toto6 and Goal4 all match the config whose
        // id is LotteryTypeZC (1003). Every other type matches on its own id, for example Jczq on
        // 10011.
        int lotteryTypeId = fragment.getCurrentLotteryType().isTraditionSports() ? LotteryType.LotteryTypeZC : fragment.getCurrentLotteryType().getId();
        return config.getLotteryType() == lotteryTypeId;
    }

    @Override
    public Boolean call(LotteryConfig config) {
        return matchesLotteryType(config);
    }
}
