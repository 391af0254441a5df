/*
 * Turns a UserLoginManager session event into a LoginState and pushes it straight into the
 * manager's subject.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.LoggedInState;
import com.star.lottery.o2o.core.LoggedOutState;
import com.star.lottery.o2o.core.UserUpdatedState;

import rx.functions.Action1;

class SessionEventHandler implements Action1<com.star.lottery.o2o.core.LoginState> {
    final LoginStateManager manager;

    SessionEventHandler(LoginStateManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(com.star.lottery.o2o.core.LoginState sessionEvent) {
        // A login or a user update gives LOGIN, a logout gives LOGOUT, and any other event gives
        // NOT_LOGGED_IN.
        if (LoggedInState.class.isInstance(sessionEvent) || UserUpdatedState.class.isInstance(sessionEvent)) {
            manager.stateSubject.onNext(LoginState.LOGIN);
        } else if (LoggedOutState.class.isInstance(sessionEvent)) {
            manager.stateSubject.onNext(LoginState.LOGOUT);
        } else {
            manager.stateSubject.onNext(LoginState.NOT_LOGGED_IN);
        }
    }
}
