/*
 * Stores user info fetched again after a login into the fragment's state subject, so
 * UserHomeInfoBinder redraws the page and resets the follow flags.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.member.models.UserHomeInfo;

import rx.functions.Action1;

class UserHomeReloadAction implements Action1<UserHomeInfo> {

    final UserMineFragment fragment;

    UserHomeReloadAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(UserHomeInfo data) {
        fragment._userHomeInfoState.set(data);
    }
}
