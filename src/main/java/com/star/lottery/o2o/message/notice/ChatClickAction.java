/*
 * Handles a click on the chat tab: a logged-in user switches the main fragment to Chat at once,
 * and anyone else is sent to login first.
 */
package com.star.lottery.o2o.message.notice;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.message.defines.MessageType;

import rx.functions.Action1;

class ChatClickAction implements Action1<Void> {

    final MessageMainFragment owner;

    ChatClickAction(MessageMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(Void aVoid) {
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            // The switch then happens in MessageMainFragment.onActivityResult, and only if the
            // login succeeded.
            owner.startActivityForResult(IntentFactory.loginIntent(), MessageMainFragment.REQUEST_LOGIN);
        } else {
            // messageType transform chat List.
            owner.messageTypeSubject.set(MessageType.Chat);
        }
    }
}
