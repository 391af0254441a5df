/*
 * Each call posts FlagEvent.create(false) on the SubmitFragment's event bus, which clears the flag
 * that listeners on that bus track for the submit.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.FlagEvent;

import rx.functions.Action0;

class SubmitLoadingEndAction implements Action0 {
    final SubmitFragment fragment;

    SubmitLoadingEndAction(SubmitFragment submitFragment) {
        fragment = submitFragment;
    }

    @Override
    public void call() {
        fragment.getEventBus().onNext(FlagEvent.create(false));
    }
}
