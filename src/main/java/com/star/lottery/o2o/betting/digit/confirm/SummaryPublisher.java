/*
 * Posts a KeyedSummaryEvent on the event bus for each selection content. The event is keyed by the
 * fragment's category and holds the units and prize range from calcSummary;
 * AbstractDigitOptionsFragment subscribes this to the selection stream.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.Content;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class SummaryPublisher implements Action1 {

    final AbstractDigitOptionsFragment fragment;
    final PublishSubject subject;

    SummaryPublisher(AbstractDigitOptionsFragment fragment, PublishSubject subject)
    {
        this.fragment = fragment;
        this.subject = subject;
    }

    public void publishSummary(Content content) {
		subject.onNext(KeyedSummaryEvent.of(fragment.getCategory(), fragment.calcSummary(content)));
    }

    public void call(Object content) {
        publishSummary((Content) content);
    }
}
