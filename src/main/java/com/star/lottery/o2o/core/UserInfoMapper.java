/*
 * Maps a LoginState to the user it carries for observeUserInfo: logged-in and updated states yield
 * their user, while logged-out and unknown states yield null, so subscribers receive null when no
 * user is known.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.UserInfo;

import rx.functions.Func1;

class UserInfoMapper implements Func1<LoginState, UserInfo> {

    final UserLoginManager manager;

    UserInfoMapper(UserLoginManager manager) {
        this.manager = manager;
    }

    public UserInfo toUserInfo(LoginState state) {
        UserInfo userInfo = null;
        if (LoggedInState.class.isInstance(state)) {

            userInfo = ((LoggedInState) state).getUserInfo();

        } else if (UserUpdatedState.class.isInstance(state)) {

            userInfo = ((UserUpdatedState) state).getUserInfo();

        }
        return userInfo;
    }

    @Override
    public UserInfo call(LoginState state) {
        return toUserInfo(state);
    }
}
