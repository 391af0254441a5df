/*
 * Turns EnabledEvents from the event bus into the submit state. True is posted when a pay link
 * request starts and sets PENDING, which locks the inputs and animates the button; false is posted
 * when the request ends and sets READY.
 */
package com.star.lottery.o2o.member.views.recharge;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action1;

class SubmitStateAction implements Action1<EnabledEvent> {
    final RechargeFragment fragment;
    final State.Reference submitState;

    SubmitStateAction(RechargeFragment fragment, State.Reference submitState) {
        this.fragment = fragment;
        this.submitState = submitState;
    }

    @Override
    public void call(final EnabledEvent event) {
        if (event.isEnabled()) {
            submitState.set(State.PENDING);
        } else {
            submitState.set(State.READY);
        }
    }
}
