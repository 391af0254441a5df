/*
 * Handles the first SubmitEvent by adding a confirmation SubmitFragment under the tag
 * BettingConfirmFragment.SUBMIT. It then waits for a FragmentEvent from that fragment through
 * ConfirmResultAction, which re-posts the event. Either way it unsubscribes its own SubmitEvent
 * subscription, so it runs once per view.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.views.FragmentEvent;

import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

class SubmitEventAction implements Action1<SubmitFragment.SubmitEvent> {
    final BaseBettingFragment parent;
    final SerialSubscription subscription;
    final CompositeSubscription compositeSubscription;
    final PublishSubject subject;
    SubmitEventAction(BaseBettingFragment parent, SerialSubscription subscription, CompositeSubscription compositeSubscription, PublishSubject subject) {
        this.parent = parent;
        this.subscription = subscription;
        this.compositeSubscription = compositeSubscription;
        this.subject = subject;
    }

    @Override
    public void call(SubmitFragment.SubmitEvent event) {
        // A confirmation fragment is already present, so no second one is added.
        if (this.parent.getChildFragmentManager().findFragmentByTag("BettingConfirmFragment.SUBMIT") != null) {
            subscription.unsubscribe();
            return;
        }

        // Added to the view's composite, so a pending wait for confirmation is disposed in
        // onDestroyView.
        SerialSubscription confirmSubscription = new SerialSubscription();
        this.compositeSubscription.add(confirmSubscription);

        // Subscribed before the commit, because a PublishSubject drops events that arrive with no
        // subscriber.
        confirmSubscription.set(this.subject
                .ofType(FragmentEvent.class)
                .subscribe(new ConfirmResultAction(this, event, confirmSubscription)));

        this.parent.getChildFragmentManager()
                .beginTransaction()
                .add(SubmitFragment.newInstance(), "BettingConfirmFragment.SUBMIT")
                .commit();

        // Done before ConfirmResultAction re-posts the SubmitEvent, so the re-posted event does
        // not reach this handler again.
        subscription.unsubscribe();
    }
}
