/*
 * Predicate that ChannelSelectAction passes to ArrayUtil.first to find the ChannelTab whose
 * channel type equals the wanted one.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.phone.app.defines.ChannelType;

import rx.functions.Func1;

class ChannelMatchFunc implements Func1<ChannelTab, Boolean> {
    final ChannelSelectAction selector;
    final ChannelType channelType;

    ChannelMatchFunc(ChannelSelectAction selector, ChannelType channelType) {
        this.selector = selector;
        this.channelType = channelType;
    }

    @Override
    public Boolean call(ChannelTab channelTab) {
        return matchesChannel(channelTab);
    }

    public Boolean matchesChannel(ChannelTab channelTab) {
        // equals is called on the tab's type, so that must be non-null; a null wanted type simply
        // matches nothing.
        return channelTab.getChannelType().equals(channelType);
    }
}
