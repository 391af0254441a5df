/*
 * On each category change, publishes the fragment's current category paired with its summary to
 * the given subject. Listeners thus receive summaries keyed by category, and the event itself is
 * not read.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class SummarySubscriber implements Action1<CategoryChangedEvent> {

    final BaseBettingFragment fragment;
    final PublishSubject<? super KeyedSummaryEvent> summarySubject;

    SummarySubscriber(BaseBettingFragment fragment, PublishSubject<? super KeyedSummaryEvent> summarySubject) {
        this.fragment = fragment;
        this.summarySubject = summarySubject;
    }

    @Override
    public void call(CategoryChangedEvent event) {
        summarySubject.onNext(KeyedSummaryEvent.of(fragment.getCategory(), fragment.getSummary()));
    }
}
