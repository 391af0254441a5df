/*
 * Success callback for the user-info refresh. If a different user is already held, it replaces it
 * and emits UserUpdatedState whatever notify is. Otherwise, with notify set, it stores the loaded
 * user and pushes a true FlagHolder; without notify, an equal result changes nothing.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.UserInfo;

import rx.functions.Action1;

class LoginSuccessAction implements Action1<UserInfo> {

    final UserLoginManager manager;

    final boolean notify;

    LoginSuccessAction(UserLoginManager manager, boolean notify) {
        this.manager = manager;
        this.notify = notify;
    }

    public void onUserInfoLoaded(UserInfo userInfo) {
        if (manager.userInfo.get() != null && !manager.userInfo.get().equals(userInfo)) {
            manager.userInfo.set(userInfo);
            manager.stateSubject.onNext(LoginState.updatedState(userInfo));
        } else if (notify) {
            manager.userInfo.set(userInfo);
            manager.loginStatusSubject.onNext(new FlagHolder(true));
        }
    }

    @Override
    public void call(UserInfo u) {
        onUserInfoLoaded(u);
    }
}
