/*
 * Fixed table of the main screen's five channels, each pairing a ChannelType with the fragment
 * class shown for it and a tab icon drawable. The constructor is private, so TABS is the complete
 * set; ChannelSelectAction searches TABS in order and takes the first entry whose type matches.
 */
package com.star.lottery.o2o.phone.app.views;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.forum.views.ForumFragment;
import com.star.lottery.o2o.member.views.MemberMainFragment;
import com.star.lottery.o2o.message.notice.MessageMainFragment;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.phone.app.defines.ChannelType;

public final class ChannelTab {


    public static final ChannelTab MESSAGE_TAB = new ChannelTab(ChannelType.Message, MessageMainFragment.class, R.drawable.main_ic_tab_message);
    public static final ChannelTab LIVE_TAB = new ChannelTab(ChannelType.Live, LiveMainFragment.class, R.drawable.main_ic_tab_live);
    public static final ChannelTab LOTTERY_TAB = new ChannelTab(ChannelType.Lottery, LotteryMainFragment.class, R.drawable.main_ic_tab_lottery);
    public static final ChannelTab FORUM_TAB = new ChannelTab(ChannelType.Forum, ForumFragment.class, R.drawable.main_ic_tab_forum);
    public static final ChannelTab MINE_TAB = new ChannelTab(ChannelType.Mine, MemberMainFragment.class, R.drawable.main_ic_tab_member);
    /**
     * Order here is the search order; each ChannelType appears once, so a lookup by type finds
     * exactly one tab.
     */
    public static final ChannelTab[] TABS = {MESSAGE_TAB, LIVE_TAB, LOTTERY_TAB, FORUM_TAB, MINE_TAB};

    private final ChannelType channelType;
    private final int iconResId;
    private final Class<? extends Fragment> fragmentClass;

    /**
     * Parameters come as type, fragment class, icon, which differs from the field order; new tabs
     * must follow this signature.
     */
    private ChannelTab(ChannelType channelType, Class<? extends Fragment> fragmentClass, int iconResId) {
        this.channelType = channelType;
        this.iconResId = iconResId;
        this.fragmentClass = fragmentClass;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }
}
