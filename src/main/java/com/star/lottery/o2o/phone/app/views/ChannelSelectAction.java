/*
 * Switches the main screen to a channel: it finds the matching entry in ChannelTab.TABS, marks
 * only that channel's tab view as selected, and puts a new instance of the tab's fragment into the
 * main content container.
 */
package com.star.lottery.o2o.phone.app.views;

import android.support.v4.app.Fragment;
import android.view.View;

import com.star.lottery.o2o.core.utils.ArrayUtil;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.phone.app.defines.ChannelType;

import rx.functions.Action1;

class ChannelSelectAction implements Action1<ChannelType> {
    final MainActivity activity;


    ChannelSelectAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ChannelType channelType) {
        selectChannel(channelType);
    }

    public void selectChannel(final ChannelType channelType) {
        // A null channel, or one with no entry in TABS, does nothing and leaves the current
        // selection and fragment as they were.
        if (channelType != null) {
            final ChannelTab channelTab = ArrayUtil.first(ChannelTab.TABS, new ChannelMatchFunc(this, channelType));

            if (channelTab != null) {

                // Every channel type is visited so the previously selected tab is cleared; types
                // without a tab view are skipped.
                for (ChannelType type : ChannelType.values()) {
                    final View view = activity.tabViews.get(type);
                    if (view != null) {
                        view.setSelected(type.equals(channelType));
                    }
                }

                // A fresh fragment is made on every call, so reselecting the current channel
                // rebuilds it; commitAllowingStateLoss lets this run after state is saved, though
                // the change may then be lost on restore.
                activity.getSupportFragmentManager().beginTransaction().replace(
                        R.id.main_real_tab_content,
                        Fragment.instantiate(activity, channelTab.getFragmentClass().getName(), null)
                ).commitAllowingStateLoss();
            }
        }
    }
}
