package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.events.Event;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Clear-all button handler. It only posts the shared ClearEvent on the fragment's event bus; the
 * bus listeners that receive the event do the clearing.
 */
class ClearClickAction implements Action1<Void> {

        ClearClickAction(
                AbstractDigitBettingFragment fragment,
                PublishSubject<Event> eventBus
        ) {
            this.fragment = fragment;
            this.eventBus = eventBus;
        }

        @Override
        public void call(Void aVoid) {
            eventBus.onNext(ClearEvent.getInstance());
        }

        final AbstractDigitBettingFragment fragment;

        final PublishSubject<Event> eventBus;

        
    }
