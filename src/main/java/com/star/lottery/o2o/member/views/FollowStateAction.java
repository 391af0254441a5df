/*
 * Keeps the followed and add-follow views mutually exclusive, showing exactly one of them for each
 * follow flag value that UserMineFragment emits.
 */
package com.star.lottery.o2o.member.views;

import android.view.View;

import rx.functions.Action1;

class FollowStateAction implements Action1<Boolean> {

    final UserMineFragment fragment;
    final View followedView;
    final View addFollowView;

    FollowStateAction(UserMineFragment fragment, View followedView, View addFollowView) {
        this.fragment = fragment;
        this.followedView = followedView;
        this.addFollowView = addFollowView;
    }

    @Override
    public void call(Boolean isFollowed) {
        // The flag is unboxed here, so it must be non-null; the binder always sets it from a
        // primitive boolean.
        followedView.setVisibility(isFollowed ? View.VISIBLE : View.GONE);
        addFollowView.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
    }
}
