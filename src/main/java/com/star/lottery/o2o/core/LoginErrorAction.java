/*
 * Error callback for the user-info refresh in UserLoginManager: with notify set it pushes a false
 * FlagHolder to loginStatusSubject, otherwise the error is dropped; the Throwable itself is never
 * inspected.
 */
package com.star.lottery.o2o.core;

import rx.functions.Action1;

class LoginErrorAction implements Action1<Throwable> {

    final UserLoginManager manager;

    final boolean notify;

    LoginErrorAction(UserLoginManager manager, boolean notify) {
        this.manager = manager;
        this.notify = notify;
    }

    public void onLoadError(Throwable ex) {
        if (notify) {
            manager.loginStatusSubject.onNext(new FlagHolder(false));
        }
    }

    @Override
    public void call(Throwable e) {
        onLoadError(e);
    }
}
