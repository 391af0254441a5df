package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.sports.confirm.BettingSelection;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Posts a BettingSelection for the current type on the event bus; the match fragment for that type
 * picks it up.
 */
class ConfirmClickAction implements Action1<Void>
{
    final TraditionBettingFragment fragment;
    final PublishSubject en;

    ConfirmClickAction(TraditionBettingFragment fragment, PublishSubject en) {
        this.fragment=fragment;
        this.en=en;
    }

    @Override
    public void call(Void aVoid) {
        onConfirmClicked(aVoid);
    }

    public void onConfirmClicked(Void aVoid) {
        en.onNext(BettingSelection.create(fragment.lotteryTypeState.get(), null));
    }
}
