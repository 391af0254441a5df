package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.events.Event;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Confirm button handler. It posts a BettingConfirmEvent with the current position and category;
 * the confirm button is visible only while position is -1.
 */
class ConfirmClickAction implements Action1<Void> {

        ConfirmClickAction(AbstractDigitBettingFragment fragment, PublishSubject<Event> eventBus) {
            this.fragment = fragment;
            this.eventBus = eventBus;
        }

        @Override
        public void call(Void aVoid) {
            this.eventBus.onNext(BettingConfirmEvent.of(((Integer) fragment.position.get()).intValue(), (IDigitBettingCategory) fragment.currentCategory.get()));
        }

        final AbstractDigitBettingFragment fragment;

        final PublishSubject<Event> eventBus;

        
    }
