/*
 * Starts device activation when a permission result arrives, without inspecting which permission
 * it is or whether it was granted, so each emitted result starts the request again.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.rxpermissions.Permission;
import com.star.lottery.o2o.phone.R;

import rx.functions.Action1;

class PermissionResultAction implements Action1<Permission> {
    final PermissionRequestAction owner;

    PermissionResultAction(PermissionRequestAction owner) {
        this.owner = owner;
    }

    @Override
    public void call(Permission permission) {
        onPermissionsGranted(permission);
    }

    public void onPermissionsGranted(Permission permission) {
        // doOnTerminate is applied before subscribe, so enterApp runs after success and after a
        // network error alike; the subscription is stored in the activity's serialSubscription.
        owner.activity.serialSubscription.set(LotteryRequest.ACTIVATE.doOnTerminate(new ActivateTerminateAction(this))
                .subscribe(
                        new ActivateSuccessAction(this),
                        ErrorHandler.create(owner.activity, owner.activity.getString(R.string.core_err_network_connection))));
    }
}
