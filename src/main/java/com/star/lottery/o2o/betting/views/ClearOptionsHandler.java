/*
 * Rx action for the options clear button. Each click publishes the value from
 * DefaultLotteryTypeProvider.create() onto the event bus that BettingOptionsFragment passes in,
 * and the bus subscribers carry out the clear.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.providers.DefaultLotteryTypeProvider;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class ClearOptionsHandler implements Action1<Void> {
    final PublishSubject eventBus;
    final BettingOptionsFragment fragment;

    ClearOptionsHandler(BettingOptionsFragment fragment, PublishSubject eventBus) {
        this.fragment = fragment;
        this.eventBus = eventBus;
    }

    public void onClearClicked(Void event) {
        eventBus.onNext(DefaultLotteryTypeProvider.create());
    }

    @Override
    public void call(Void event) {
        onClearClicked(event);
    }
}
