/*
 * Sends the follow request for the opposite of the current flag. Both callers check that the flag
 * is non-null before running it.
 */
package com.star.lottery.o2o.member.views;

import rx.functions.Action0;

class ToggleFollowAction implements Action0 {

    final UserMineFragment fragment;

    ToggleFollowAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.followRequest(!fragment._isFollowed.get().booleanValue());
    }
}
