/*
 * Refreshes the store follow button's label and left icon from BettingActivity.following.
 */
package com.star.lottery.o2o.phone.app.views;

import android.widget.TextView;

import com.star.lottery.o2o.phone.R;

import rx.functions.Action0;

class FollowButtonUpdater implements Action0 {

    final BettingActivity activity;
    final TextView followText;

    FollowButtonUpdater(BettingActivity activity, TextView followText) {
        this.activity = activity;
        this.followText = followText;
    }

    @Override
    public void call() {
        // A null flag counts as not followed. Both the label and the icon use the same test, so
        // they always agree: either "已关注" with the followed icon, or "关注彩店" with the add icon.
        followText.setText((activity.following != null && activity.following) ? "已关注" : "关注彩店");

        followText.setCompoundDrawablesWithIntrinsicBounds((activity.following != null && activity.following) ? R.mipmap.core_ic_has_followed : R.mipmap.core_ic_add_follow, 0, 0, 0);
    }
}
