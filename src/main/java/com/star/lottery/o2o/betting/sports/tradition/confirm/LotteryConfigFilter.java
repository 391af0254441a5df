/*
 * Matches a betting config whose lottery type id equals the fragment's lottery type id;
 * onParseArguments passes it to findFirst to pick this fragment's config.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class LotteryConfigFilter implements Func1<BasicData.TraditionSportsBettingConfig, Boolean> {
    final TraditionBettingConfirmFragment fragment;

    LotteryConfigFilter(TraditionBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(BasicData.TraditionSportsBettingConfig o) {
        return o.getLotteryType() == fragment.getLotteryType().getId();
    }
}
