/*
 * Handles the send-message click by opening the chat screen for the shown user. If nobody is
 * logged in, it first opens the login screen with the IM request code, after which
 * onActivityResult opens the chat.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action1;

class LoginThenMessageAction implements Action1<Void> {

    final UserMineFragment fragment;

    LoginThenMessageAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void unused) {
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            fragment.startActivityForResult(IntentFactory.loginIntent(),
                    UserMineFragment.REQUEST_CODE_LOGIN_FOR_IM);
        } else {
            // Uses the user id that the binder copied from the loaded user info.
            fragment.startActivity(IntentFactory.imChatIntent(fragment._userId));
        }
    }
}
