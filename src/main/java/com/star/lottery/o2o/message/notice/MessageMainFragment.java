/*
 * Hosts the notice and chat tabs and swaps the content fragment between them. The selected type
 * lives in messageTypeSubject, seeded from MessageHabits in onParseArguments. Tab clicks write to
 * it through NoticeClickAction and ChatClickAction, and MessageTypeAction reacts to each value by
 * updating the tabs, saving the choice and replacing the child fragment. Badges for new notices
 * and unread chats follow the user info and version counter streams. All view-bound subscriptions
 * go into one composite that onDestroyView releases.
 */
package com.star.lottery.o2o.message.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.message.MessageHabits;
import com.star.lottery.o2o.message.R;
import com.star.lottery.o2o.message.defines.MessageType;

import com.jakewharton.rxbinding.view.RxView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MessageMainFragment extends BaseFragment {

    /**
     * Static request code shared with ChatClickAction so the login result can be recognised in
     * onActivityResult.
     */
    public static final int REQUEST_LOGIN = BaseFragment.newRequestCode();

    /**
     * Package-visible so the click actions can set the type directly.
     */
    ValueSubject<MessageType> messageTypeSubject;

    /**
     * Starts as an empty subscription so onDestroyView can unsubscribe even if onViewCreated never
     * ran.
     */
    private Subscription viewSubscription = Subscriptions.empty();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN) {
            // Returning from login without being logged in leaves the current type unchanged.
            if (UserLoginManager.getInstance().isLoggedIn()) {
                // messageType transform chat List.
                messageTypeSubject.set(MessageType.Chat);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_main, container, false);
    }

    @Override
    public void onDestroyView() {
        viewSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // onViewCreated subscribes to this subject, so it relies on this method having run first.
        messageTypeSubject =
                ValueSubject.create(MessageHabits.getInstance().getMessageType());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View viewNotice = view.findViewById(R.id.message_main_notice);
        View viewChat = view.findViewById(R.id.message_main_chat);
        View viewNoticeTag = view.findViewById(R.id.message_main_new_notice_tag);
        View viewChatTag = view.findViewById(R.id.message_main_new_chat_message_tag);
        View viewFollow = view.findViewById(R.id.message_main_follow);
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        // Stored before the children are added, so the single unsubscribe in onDestroyView
        // releases every subscription below together.
        viewSubscription = compositeSubscription;
        compositeSubscription.add(
                RxView.clicks(viewNotice).subscribe(new NoticeClickAction(this))
        );
        compositeSubscription.add(
                RxView.clicks(viewChat).subscribe(new ChatClickAction(this))
        );
        compositeSubscription.add(
                RxView.clicks(viewFollow).subscribe(
                        new LeaderboardClickAction(this))
        );
        compositeSubscription.add(
                messageTypeSubject.replayLast()
                        .subscribe(new MessageTypeAction(this, viewNotice, viewChat,viewFollow))
        );
        compositeSubscription.add(
                UserLoginManager.getInstance().observeUserInfo()
                        .subscribe(new NewsNoticeAction(this, viewNoticeTag))
        );
        compositeSubscription.add(
                AppHolder.getVersionCounterRef().observeValue().subscribe(new UnreadCountAction(this, viewChatTag))
        );
    }
}
