/*
 * Asks for phone-state and three location permissions on behalf of the welcome activity when a
 * Long event arrives, ignoring its value. Each result the permission stream emits goes to
 * PermissionResultAction, and a stream error is shown through ErrorHandler with the
 * permission-failure string.
 */
package com.star.lottery.o2o.phone.app.views;

import android.Manifest;

import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.rxpermissions.RxPermissions;
import com.star.lottery.o2o.phone.R;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

class PermissionRequestAction implements Action1<Long> {

    @Override
    public void call(Long aLong) {
        requestPermissions(aLong);
    }

    final WelcomeActivity activity;
    final CompositeSubscription subscription;

    PermissionRequestAction(WelcomeActivity activity, CompositeSubscription subscription) {
        this.activity = activity;
        this.subscription = subscription;
    }

    public void requestPermissions(Long aLong) {
        // The subscription joins the shared CompositeSubscription, so unsubscribing that composite
        // cancels it together with the activity's other subscriptions.
        subscription.add(RxPermissions.getInstance(activity)
                .requestEach(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,

                        Manifest.permission.ACCESS_FINE_LOCATION,

                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                )
                .subscribe(
                        new PermissionResultAction(this),
                        ErrorHandler.create(activity, activity.getString(R.string.core_permission_failure))
                ));


    }

}
