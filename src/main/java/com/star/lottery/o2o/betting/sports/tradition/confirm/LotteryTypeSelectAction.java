package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.providers.LotteryTypeProvider;
import com.star.lottery.o2o.core.LotteryType;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * On every type change it switches the category on the fragment, then announces the new type on
 * the event bus.
 */
class LotteryTypeSelectAction implements Action1<LotteryType>
{
    final TraditionBettingFragment fragment;
    final PublishSubject en;

    LotteryTypeSelectAction(TraditionBettingFragment fragment, PublishSubject en) {
        this.fragment=fragment;
        this.en=en;
    }

    @Override
    public void call(LotteryType lotteryType) {
        onLotteryTypeSelected(lotteryType);
    }

    public void onLotteryTypeSelected(LotteryType lotteryType) {
        fragment.selectCategory(lotteryType, null);
        en.onNext(LotteryTypeProvider.of(lotteryType));
    }
}
