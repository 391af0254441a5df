/*
 * Login state carrying the user who just logged in; it is created through LoginState.loggedInState
 * and rejects a null user with IllegalArgumentException.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.UserInfo;

/**
 * 表示用户成功登录的状态
 */
public final class LoggedInState extends LoginState {

    private final UserInfo userInfo;

    LoggedInState(UserInfo userInfo) {
        if (userInfo == null) {
            throw new IllegalArgumentException("`userInfo` must not be null.");
        }
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
