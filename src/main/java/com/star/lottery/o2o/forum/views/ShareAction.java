/*
 * On each tap, opens the share dialog in the fragment's child fragment manager under the tag
 * SHARE. It passes the fragment and its shareInfo, which TopicDetailsBinder fills once the details
 * load.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.json.ShareDialogs;

import rx.functions.Action1;

class ShareAction implements Action1<Void> {
    final ForumTopicDetailsFragment fragment;

    ShareAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onShare(Void ignored) {
        ShareDialogs.showShareDialog(fragment.getChildFragmentManager(), fragment, fragment.shareInfo, "SHARE");
    }

    @Override
    public void call(Void ignored) {
        onShare(ignored);
    }
}
