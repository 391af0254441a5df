/*
 * Handles clicks on the followed view. Once the follow flag has been loaded, it raises the busy
 * event and runs the toggle request action it was given.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;
import rx.functions.Action1;

class FollowAction implements Action1<Void> {

    final UserMineFragment fragment;
    final Action0 followRequestAction;

    FollowAction(UserMineFragment fragment, Action0 followRequestAction) {
        this.fragment = fragment;
        this.followRequestAction = followRequestAction;
    }

    @Override
    public void call(Void unused) {
        // A null flag means no user info has been bound yet, so a click before that does nothing.
        if (fragment._isFollowed.get() != null) {
            fragment.getEventBus().onNext(EnabledEvent.create(true));
            followRequestAction.call();
        }
    }
}
