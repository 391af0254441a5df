/*
 * Posts a disabled EnabledEvent on the fragment's event bus once a follow request ends, so
 * ProgressEventAction closes the progress dialog.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

class FollowDoneAction implements Action0 {

    final UserMineFragment fragment;

    FollowDoneAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.getEventBus().onNext(EnabledEvent.create(false));
    }
}
