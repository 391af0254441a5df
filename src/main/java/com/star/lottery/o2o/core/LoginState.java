/*
 * Base of the login states broadcast by UserLoginManager; its package-private constructor keeps
 * subclasses in this package, and its factories return shared singletons for the unknown and
 * logged-out states and a new user-holding object for logged-in and updated states.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.UserInfo;

/**
 * 表示登录状态集合的抽象类。本地实现可见状态: {@link LoggedInState},  {@link LoggedOutState}, {@link UserUpdatedState} 以及
 * {@link UnknownState}.
 */
public abstract class LoginState {

    LoginState() {
    }

    public static LoginState updatedState(UserInfo user) {
        return new UserUpdatedState(user);
    }

    static LoginState initialState() {
        return UnknownState.INSTANCE;
    }

    static LoginState loggedInState(UserInfo user) {
        return new LoggedInState(user);
    }

    static LoginState loggedOutState() {
        return LoggedOutState.INSTANCE;
    }
}
