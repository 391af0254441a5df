/*
 * Waits for a FragmentEvent from the confirmation fragment and then re-posts the stored
 * SubmitEvent on the parent's subject, at most once.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.views.FragmentEvent;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

class ConfirmResultAction implements Action1<FragmentEvent> {
    final SubmitEventAction parent;

    final SubmitFragment.SubmitEvent event;

    final SerialSubscription subscription;

    ConfirmResultAction(SubmitEventAction parent, SubmitFragment.SubmitEvent event, SerialSubscription subscription) {
        this.parent = parent;
        this.event = event;
        this.subscription = subscription;
    }

    @Override
    public void call(FragmentEvent fragmentEvent) {
        // Events from other fragments are ignored and leave the subscription active.
        if (!"BettingConfirmFragment.SUBMIT".equals(fragmentEvent.getFragment().getTag())) {
            return;
        }

        this.parent.subject.onNext(this.event);

        // Unsubscribing here makes the forward happen only once.
        subscription.unsubscribe();
    }
}
