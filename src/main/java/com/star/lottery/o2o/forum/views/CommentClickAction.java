/*
 * Handles a tap on the comment button. A logged-out user is sent to login with
 * REQUEST_LOGIN_FOR_COMMENT, so onActivityResult can open the comment screen once login succeeds.
 * A logged-in user goes straight to openComment.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action1;

class CommentClickAction implements Action1<Void> {
    final ForumTopicDetailsFragment fragment;

    CommentClickAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            fragment.startActivityForResult(IntentFactory.loginIntent(), ForumTopicDetailsFragment.REQUEST_LOGIN_FOR_COMMENT);
        } else {
            fragment.openComment();
        }
    }
}
