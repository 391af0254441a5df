/*
 * Attached through doOnTerminate, so it runs whether activation succeeds or fails and then calls
 * enterApp on the welcome activity, reached through the two owner links.
 */
package com.star.lottery.o2o.phone.app.views;

import rx.functions.Action0;

class ActivateTerminateAction implements Action0 {
    final PermissionResultAction owner;

    ActivateTerminateAction(PermissionResultAction owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.owner.activity.enterApp();
    }

}
