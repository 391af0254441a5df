/*
 * Runs after the refresh request ends, by completion or error, and clears UserLoginManager's
 * refreshing flag so the next refreshUserInfo call can start a request.
 */
package com.star.lottery.o2o.core;

import rx.functions.Action0;

class RefreshDoneAction implements Action0 {

    final UserLoginManager manager;

    RefreshDoneAction(UserLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void call() {
        manager.refreshing.set(false);
    }
}
