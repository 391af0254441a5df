/*
 * Turns each click on the confirm button into a BettingSelection posted on the event bus. It
 * carries the currently chosen lottery type and null as its second value, and match fragments
 * subscribed to BettingSelection events decide whether to act on it.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.sports.confirm.BettingSelection;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class ConfirmClickAction implements Action1<Void>
{
    final TraditionBettingFragment fragment;
    final PublishSubject eventBus;

    ConfirmClickAction(TraditionBettingFragment fragment, PublishSubject eventBus) {
        this.fragment=fragment;
        this.eventBus=eventBus;
    }

    @Override
    public void call(Void aVoid) {
        onConfirmClicked(aVoid);
    }

    public void onConfirmClicked(Void aVoid) {
        eventBus.onNext(BettingSelection.create(fragment.lotteryTypeState.get(), null));
    }
}
