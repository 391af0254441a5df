/*
 * Receives share-platform callbacks for a logged-in user. When a share completes on a platform
 * that SharePlatformType knows, it reports that share of the topic to the server. The request is
 * held in the fragment's shareSubscription, so onDestroyView cancels it and a later share replaces
 * one still pending. Error and cancel callbacks do nothing.
 */
package com.star.lottery.o2o.forum.views;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.star.lottery.o2o.core.defines.SharePlatformType;
import com.star.lottery.o2o.core.requests.UserShareRequest;

import java.util.HashMap;

import rx.functions.Action1;

class SharePlatformListener implements PlatformActionListener {
    final ForumTopicDetailsFragment fragment;

    SharePlatformListener(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
        // A platform name that getSharePlatformType does not map gives null and is not reported.
        SharePlatformType sharePlatformType = SharePlatformType.getSharePlatformType(platform.getName());
        if (sharePlatformType != null) {
            fragment.shareSubscription.set(UserShareRequest.create().setParams(UserShareRequest.Params.shareTopic(fragment.topicId, sharePlatformType.getPlatformType())).asSimpleObservable().subscribe(new ForumResponseAction(SharePlatformListener.this), new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // A failed share report is not shown to the user.
                }
            }));
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
