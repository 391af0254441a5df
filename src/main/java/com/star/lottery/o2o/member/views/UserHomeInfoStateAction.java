/*
 * Copies each user info value from the provider found in onAttach into the fragment's own state
 * subject, which drives UserHomeInfoBinder.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.member.models.UserHomeInfo;

import rx.functions.Action1;

class UserHomeInfoStateAction implements Action1<UserHomeInfo> {

    final UserMineFragment fragment;

    UserHomeInfoStateAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(UserHomeInfo userHomeInfo) {
        fragment._userHomeInfoState.set(userHomeInfo);
    }
}
