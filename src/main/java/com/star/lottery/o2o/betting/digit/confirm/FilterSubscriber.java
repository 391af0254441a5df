/*
 * Resets the fragment's options for each category change that the predicate rejects, and ignores
 * accepted events. Example: a predicate true for one category resets on every other category.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;
import rx.functions.Func1;

class FilterSubscriber implements Action1<CategoryChangedEvent> {

    final BaseBettingFragment fragment;
    final Func1<? super CategoryChangedEvent, Boolean> predicate;

    FilterSubscriber(BaseBettingFragment fragment, Func1<? super CategoryChangedEvent, Boolean> predicate) {
        this.fragment = fragment;
        this.predicate = predicate;
    }

    @Override
    public void call(CategoryChangedEvent event) {
        if (!predicate.call(event)) {
            fragment.resetOptions();
        }
    }
}
