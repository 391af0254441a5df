package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

/**
 * Stores the event's data on the fragment before starting the self-submit. The data is assigned
 * first so that submitSelf can read it.
 */
class SelfSubmitEventAction implements Action1<SubmitFragment.SelfSubmitEvent> {
    final SubmitFragment fragment;

    SelfSubmitEventAction(SubmitFragment submitFragment) {
        fragment = submitFragment;
    }

    @Override
    public void call(SubmitFragment.SelfSubmitEvent event) {
        fragment.selfSubmitData = event.getData();
        fragment.submitSelf(event);
    }
}
