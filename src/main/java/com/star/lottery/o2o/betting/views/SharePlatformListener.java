/*
 * Share SDK callback for the details screen. When a share completes on a platform that
 * SharePlatformType maps to a type, it sends a UserShareRequest carrying the scheme id and that
 * platform type. The request's subscription is kept in the activity's pendingSubscription,
 * responses go to ShareResponseAction, and errors go to an inline handler.
 */
package com.star.lottery.o2o.betting.views;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.star.lottery.o2o.core.defines.SharePlatformType;
import com.star.lottery.o2o.core.requests.UserShareRequest;

import java.util.HashMap;

import rx.functions.Action1;

class SharePlatformListener implements PlatformActionListener {
    final LotteryDetailsWebActivity activity;

    SharePlatformListener(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The platform is looked up by its name; a null type skips the share report entirely.
        SharePlatformType platformType = SharePlatformType.getSharePlatformType(platform.getName());
        if (platformType != null) {
            // Setting a new subscription in pendingSubscription replaces any earlier share report.
            activity.pendingSubscription.set(
                    UserShareRequest.create()
                            .setParams(UserShareRequest.Params.shareLottery(
                                    activity.schemeId, platformType.getPlatformType()
                            ))
                            .asSimpleObservable()
                            .subscribe(new ShareResponseAction(this), new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failed share report is not shown to the user.
                                }
                            })
            );
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
