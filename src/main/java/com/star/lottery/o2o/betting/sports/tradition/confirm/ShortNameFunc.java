/*
 * Maps a lottery type to its short name, which serves as a tab label. The fragment reference is
 * held, but the label comes only from the type.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.core.LotteryType;

import rx.functions.Func1;

class ShortNameFunc implements Func1<LotteryType,CharSequence>
{
    final TraditionBettingFragment fragment;

    ShortNameFunc(TraditionBettingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public CharSequence call(LotteryType lotteryType) {
        return getShortName(lotteryType);
    }

    public CharSequence getShortName(LotteryType lotteryType) {
        return lotteryType.getShortName();
    }
}
