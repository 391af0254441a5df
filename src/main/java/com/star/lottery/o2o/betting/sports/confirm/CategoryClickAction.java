/*
 * Click handler for the category view. It posts a CategoryEvent carrying the fragment's category,
 * reading categoryState at click time so the latest selection is sent.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.IBettingCategory;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class CategoryClickAction implements Action1<Void> {
    final BettingSportsFragment owner;
    final PublishSubject subject;

    CategoryClickAction(BettingSportsFragment owner, PublishSubject subject) {
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public void call(Void aVoid) {
        subject.onNext(CategoryEvent.of((IBettingCategory) owner.categoryState.get()));
    }
}
