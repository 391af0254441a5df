package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.Summary;
import com.star.lottery.o2o.core.reactive.ValueSubject;

import rx.functions.Action1;

/**
 * Copies the summary from each KeyedSummaryEvent into the local summary subject.
 * CategoryMatchFilter has already dropped events for other categories, so only the current
 * category's summary gets rendered.
 */
class SelectionUpdateAction implements Action1<KeyedSummaryEvent> {

        SelectionUpdateAction(
                AbstractDigitBettingFragment fragment,
                ValueSubject<Summary> summary
        ) {
            this.fragment = fragment;
            this.summarySubject = summary;
        }

        @Override
        public void call(KeyedSummaryEvent summaryEvent) {
            summarySubject.set(summaryEvent.getSummary());
        }

        final AbstractDigitBettingFragment fragment;

        final ValueSubject<Summary> summarySubject;

    }
