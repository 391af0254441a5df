/*
 * A single shared instance keeps the current LoginState in a BehaviorSubject, which starts at
 * NOT_LOGGED_IN. Session events from UserLoginManager are turned into states by
 * SessionEventHandler, and onLoginCanceled can push LOGIN_CANCELED.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.UserLoginManager;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class LoginStateManager {
    private static final LoginStateManager instance = new LoginStateManager();
    /**
     * A BehaviorSubject hands its latest value to each new subscriber at once.
     */
    final BehaviorSubject<LoginState> stateSubject;

    private LoginStateManager() {
        stateSubject = BehaviorSubject.create(LoginState.NOT_LOGGED_IN);
        // The subscription is made once, when the instance is built, and lasts as long as the
        // instance.
        UserLoginManager.getInstance().observeState().subscribe(new SessionEventHandler(this));
    }

    public static LoginStateManager getInstance() {
        return instance;
    }

    public void onLoginCanceled() {
        stateSubject.onNext(LoginState.LOGIN_CANCELED);
    }

    public Observable<LoginState> observeState() {
        // Exposed as a plain Observable, so subscribers can only read states and cannot push them.
        return stateSubject.asObservable();
    }
}
