/*
 * Shows the update dialog with the new version info from an activation result, but only when the
 * result is non-null and ActivateHolder reports not activated; otherwise nothing happens.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.ActivateInfo;
import com.star.lottery.o2o.core.support.ActivateHolder;

import rx.functions.Action1;

class VersionCheckAction implements Action1<ActivateInfo> {
    final MainActivity activity;

    VersionCheckAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ActivateInfo info) {
        checkVersion(info);
    }

    public void checkVersion(ActivateInfo info) {
        if (info != null && !ActivateHolder.isActivated()) {

            activity.showUpdateDialog(info.getNewVersionInfo());

        }
    }
}
