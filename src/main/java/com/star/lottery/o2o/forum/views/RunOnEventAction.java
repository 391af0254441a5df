/*
 * Runs the wrapped Action0 on every ViewEvent, whatever the event carries. The fragment passes its
 * topic-details loader, so a ViewEvent on its bus reloads the details.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.ViewEvent;

import rx.functions.Action0;
import rx.functions.Action1;

class RunOnEventAction implements Action1<ViewEvent> {
    final ForumTopicDetailsFragment fragment;
    final Action0 onEvent;

    RunOnEventAction(ForumTopicDetailsFragment fragment, Action0 onEvent) {
        this.fragment = fragment;
        this.onEvent = onEvent;
    }

    @Override
    public void call(ViewEvent viewEvent) {
        onEvent.call();
    }
}
