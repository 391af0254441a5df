/*
 * Turns an unread flag into a visibility for the Message channel badge and forwards it to the
 * callback: VISIBLE when true, GONE when false.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.phone.app.defines.ChannelType;

import rx.functions.Action1;
import rx.functions.Action2;

class MessageBadgeAction implements Action1<Boolean> {
    final MainActivity activity;
    final Action2<ChannelType, Integer> callback;

    MessageBadgeAction(MainActivity activity, Action2<ChannelType, Integer> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void call(Boolean hasUnread) {
        updateMessageBadge(hasUnread);
    }

    public void updateMessageBadge(Boolean hasUnread) {
        // hasUnread must be non-null because it is unboxed for the choice.
        this.callback.call(ChannelType.Message, hasUnread ? View.VISIBLE : View.GONE);
    }

}
