/*
 * Posts a disabled EnabledEvent when the recommend request ends, by success or error, so
 * LoadingDialogAction hides the progress dialog.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class RecommendTerminateAction implements Action0 {
    final ForumTopicDetailsFragment fragment;

    RecommendTerminateAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.getEventBus().onNext(EnabledEvent.create(false));
    }
}
