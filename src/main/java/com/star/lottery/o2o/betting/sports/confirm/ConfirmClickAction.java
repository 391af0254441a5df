/*
 * Confirm-button handler. It posts a BettingSelection built from the fragment's current lottery
 * type and the category held in categoryState at click time.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.IBettingCategory;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class ConfirmClickAction implements Action1<Void> {
    final BettingSportsFragment owner;
    final PublishSubject subject;

    ConfirmClickAction(BettingSportsFragment owner, PublishSubject subject) {
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public void call(Void aVoid) {
        subject.onNext(BettingSelection.create(owner.getCurrentLotteryType(), (IBettingCategory) owner.categoryState.get()));
    }
}
