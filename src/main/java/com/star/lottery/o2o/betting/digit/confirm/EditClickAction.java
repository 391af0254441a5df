package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.events.Event;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Edit button handler. It posts the same BettingConfirmEvent as confirm; only the position, which
 * is not -1 while edit is visible, tells the two apart.
 */
class EditClickAction implements Action1<Void> {

        EditClickAction(
                AbstractDigitBettingFragment fragment,
                PublishSubject<Event> eventBus
        ) {
            this.fragment = fragment;
            this.eventBus = eventBus;
        }

        @Override
        public void call(Void aVoid) {
            eventBus.onNext(BettingConfirmEvent.of(((Integer) fragment.position.get()).intValue(), (IDigitBettingCategory) fragment.currentCategory.get()));
        }

        final AbstractDigitBettingFragment fragment;

        final PublishSubject<Event> eventBus;

        
    }
