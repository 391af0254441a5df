/*
 * Handles clicks on the add-follow view. A logged-out user is sent to login with the follow
 * request code, and UserMineFragment.onActivityResult then sends the follow. A logged-in user gets
 * the busy event and the toggle request.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action0;
import rx.functions.Action1;

class LoginThenFollowAction implements Action1<Void> {

    final UserMineFragment fragment;
    final Action0 followRequestAction;

    LoginThenFollowAction(UserMineFragment fragment, Action0 followRequestAction) {
        this.fragment = fragment;
        this.followRequestAction = followRequestAction;
    }

    @Override
    public void call(Void unused) {
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            fragment.startActivityForResult(IntentFactory.loginIntent(),
                    UserMineFragment.REQUEST_CODE_LOGIN_FOR_FOLLOW);
        } else if (fragment._isFollowed.get() != null) {
            fragment.getEventBus().onNext(EnabledEvent.create(true));
            followRequestAction.call();
        }
    }
}
