/*
 * State emitted when a refresh returns user data that differs from the user held; like
 * LoggedInState it rejects a null user with IllegalArgumentException.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.UserInfo;

/**
 * 表示用户信息更新的状态
 */
public final class UserUpdatedState extends LoginState {

    private final UserInfo userInfo;

    UserUpdatedState(UserInfo userInfo) {
        if (userInfo == null) {
            throw new IllegalArgumentException("`userInfo` must not be null.");
        }
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
