/*
 * Opens FollowListFragment through the fragment's startFragment. The screen is titled with the
 * follow string and given the shown user's id, which UserHomeInfoBinder stores in _userId.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.forum.views.FollowListFragment;
import com.star.lottery.o2o.member.R;

import rx.functions.Action1;

class OpenFollowListAction implements Action1<Void> {

    final UserMineFragment fragment;

    OpenFollowListAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void unused) {
        fragment.startFragment(fragment.getString(R.string.member_follow),
                FollowListFragment.class,
                FollowListFragment.createArguments(fragment._userId));
    }
}
