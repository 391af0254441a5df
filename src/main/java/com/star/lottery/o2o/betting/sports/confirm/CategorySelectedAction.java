/*
 * Runs for each category emitted by the fragment's categoryState. It first posts a
 * BettingCategoryChangedEvent on the event bus, then asks the fragment to select that category
 * under its current lottery type.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class CategorySelectedAction implements Action1<ISportsBettingCategory> {
    final BettingSportsFragment owner;
    final PublishSubject subject;

    CategorySelectedAction(BettingSportsFragment owner, PublishSubject subject) {
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public void call(ISportsBettingCategory category) {
        subject.onNext(BettingCategoryChangedEvent.of(category));

        owner.selectCategory(owner.getCurrentLotteryType(), category);
    }
}
