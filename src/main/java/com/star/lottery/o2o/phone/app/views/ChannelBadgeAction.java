/*
 * Shows or hides the news badge inside the main tab view of one channel, using visibility values
 * such as the View.VISIBLE or View.GONE produced by MessageBadgeAction and NoticeStateAction.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.phone.app.defines.ChannelType;

import rx.functions.Action2;

class ChannelBadgeAction implements Action2<ChannelType, Integer> {
    final MainActivity activity;

    ChannelBadgeAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ChannelType channelType, Integer visibility) {
        setBadgeVisibility(channelType, visibility);
    }

    public void setBadgeVisibility(ChannelType channelType, Integer visibility) {
        final View tabView = activity.tabViews.get(channelType);
        // A channel with no entry in tabViews is skipped; visibility must be non-null because it
        // is unboxed for setVisibility.
        if (tabView != null) {
            tabView.findViewById(R.id.main_tab_item_news).setVisibility(visibility);
        }
    }
}
