package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.events.Event;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

 /**
  * Clear-selections button handler. It always posts a ResetEvent.
  */
 class ClearSelectionAction implements Action1<Void> {

        ClearSelectionAction(
                AbstractDigitBettingFragment fragment,
                PublishSubject<Event> eventBus
        ) {
            this.fragment = fragment;
            this.eventBus = eventBus;
        }

        @Override
        public void call(Void aVoid) {
            // When a stored entry is being edited, editing ends first: position returns to -1
            // (showing confirm again) and a ClearEvent is posted before the reset.
            if (((Integer) fragment.position.get()).intValue() != -1) {
                fragment.position.set(-1);
                eventBus.onNext(ClearEvent.getInstance());
            }

            this.eventBus.onNext(ResetEvent.of());
        }

        final AbstractDigitBettingFragment fragment;

        final PublishSubject<Event> eventBus;

        
    }
