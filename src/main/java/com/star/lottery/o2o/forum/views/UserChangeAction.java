/*
 * Runs the given action on each user-info emission, ignoring the user itself. The fragment passes
 * its topic-details loader, so the details load again whenever observeUserInfo emits.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.models.UserInfo;

import rx.functions.Action0;
import rx.functions.Action1;

class UserChangeAction implements Action1<UserInfo> {
    final ForumTopicDetailsFragment fragment;
    final Action0 onUserChange;

    UserChangeAction(ForumTopicDetailsFragment fragment, Action0 onUserChange) {
        this.fragment = fragment;
        this.onUserChange = onUserChange;
    }

    @Override
    public void call(UserInfo userInfo) {
        onUserChange.call();
    }
}
