/*
 * Applies a selected message type to MessageMainFragment: it marks the matching tab selected,
 * shows the follow view only for notices, saves the type in MessageHabits and swaps the child
 * content fragment.
 */
package com.star.lottery.o2o.message.notice;

import android.support.v4.app.Fragment;
import android.view.View;

import com.bratavik.android.im.fragment.IMRecentConversationFragment;
import com.star.lottery.o2o.message.MessageHabits;
import com.star.lottery.o2o.message.R;
import com.star.lottery.o2o.message.defines.MessageType;

import rx.functions.Action1;

class MessageTypeAction implements Action1<MessageType> {

    final MessageMainFragment owner;

    final View noticeTab;

    final View chatTab;

    final View followView;

    MessageTypeAction(MessageMainFragment owner,
                      View noticeTab,
                      View chatTab,
                      View followView) {
        this.owner = owner;
        this.noticeTab = noticeTab;
        this.chatTab = chatTab;
        this.followView = followView;
    }

    @Override
    public void call(MessageType messageType) {
        noticeTab.setSelected(messageType == MessageType.Notice);
        chatTab.setSelected(messageType == MessageType.Chat);
        followView.setVisibility(
                messageType == MessageType.Notice ? View.VISIBLE : View.GONE);
        MessageHabits.getInstance().setMessageType(messageType);
        final Fragment fragment;
        // Notice gets NoticeMainFragment; every other type, such as Chat, gets the IM recent
        // conversation list.
        if (messageType == MessageType.Notice) {
            fragment = NoticeMainFragment.newInstance();
        } else {
            fragment = IMRecentConversationFragment.newInstance();
        }
        fragment.setTargetFragment(owner, 0);
        // A new fragment replaces the container's content on every emission, even when the type
        // repeats. commitAllowingStateLoss avoids the exception a plain commit throws when a value
        // arrives after the owner's state was saved.
        owner.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.message_content_container, fragment)
                .commitAllowingStateLoss();
    }
}
