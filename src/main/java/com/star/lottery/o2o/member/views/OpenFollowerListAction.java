/*
 * Opens FollowerListFragment titled with the follower string. Unlike the follow list, its
 * arguments come from buildArguments, which is given the user id that UserHomeInfoBinder stores in
 * _userId.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.forum.views.FollowerListFragment;
import com.star.lottery.o2o.member.R;

import rx.functions.Action1;

class OpenFollowerListAction implements Action1<Void> {

    final UserMineFragment fragment;

    OpenFollowerListAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void unused) {
        fragment.startFragment(fragment.getString(R.string.member_follower),
                FollowerListFragment.class,
                FollowerListFragment.buildArguments(fragment._userId));
    }
}
