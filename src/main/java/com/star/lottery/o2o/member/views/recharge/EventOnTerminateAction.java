/*
 * Runs when the pay link request completes or fails. It posts a disabled EnabledEvent so
 * SubmitStateAction returns the submit state to READY and the form unlocks.
 */
package com.star.lottery.o2o.member.views.recharge;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class EventOnTerminateAction implements Action0 {
    final SubmitAction submitAction;

    EventOnTerminateAction(SubmitAction submitAction) {
        this.submitAction = submitAction;
    }

    @Override
    public void call() {
        submitAction.eventBus.onNext(EnabledEvent.create(false));
    }
}
