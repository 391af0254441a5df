/*
 * Subscriber that passes each self-submit event straight to handleSubmit on the SubmitFragment
 * given at construction, keeping no state of its own.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

/**
 * Starts the self-submit of the event.
 */
class SelfSubmitEventAction implements Action1<SubmitFragment.SelfSubmitEvent> {
    final SubmitFragment fragment;

    SelfSubmitEventAction(SubmitFragment submitFragment) {
        fragment = submitFragment;
    }

    @Override
    public void call(SubmitFragment.SelfSubmitEvent event) {
        fragment.handleSubmit(event);
    }
}
