/*
 * Reacts to each lottery type it is given by switching the betting fragment to that type's
 * category, with no category object passed. It then posts a provider wrapping the type on the
 * event bus.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.providers.LotteryTypeProvider;
import com.star.lottery.o2o.core.LotteryType;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class LotteryTypeSelectAction implements Action1<LotteryType>
{
    final TraditionBettingFragment fragment;
    final PublishSubject eventBus;

    LotteryTypeSelectAction(TraditionBettingFragment fragment, PublishSubject eventBus) {
        this.fragment=fragment;
        this.eventBus=eventBus;
    }

    @Override
    public void call(LotteryType lotteryType) {
        onLotteryTypeSelected(lotteryType);
    }

    public void onLotteryTypeSelected(LotteryType lotteryType) {
        fragment.selectCategory(lotteryType, null);
        eventBus.onNext(LotteryTypeProvider.of(lotteryType));
    }
}
