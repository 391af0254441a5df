/*
 * Handles a main tab click by setting the activity's currentChannel to the tab's channel type,
 * leaving the actual switch to whatever reacts to that value.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final MainActivity activity;
    final ChannelTab tab;

    TabClickListener(MainActivity activity, ChannelTab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        activity.currentChannel.set(tab.getChannelType());
    }

}
