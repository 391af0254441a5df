/*
 * Hands the activation result emitted by the request started in PermissionResultAction to
 * ActivateRequest.onActivateSuccess; it is the success half of that subscription, while
 * ActivateTerminateAction moves into the app.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.ActivateInfo;
import com.star.lottery.o2o.core.requests.ActivateRequest;

import rx.functions.Action1;

class ActivateSuccessAction implements Action1<ActivateInfo> {
    final PermissionResultAction owner;

    ActivateSuccessAction(PermissionResultAction owner) {
        this.owner = owner;
    }

    @Override
    public void call(ActivateInfo activateInfo) {
        onActivated(activateInfo);
    }

    public void onActivated(ActivateInfo activateInfo) {
        ActivateRequest.onActivateSuccess(activateInfo);
    }

}
