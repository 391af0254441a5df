/*
 * Logged-out users are sent to the login screen for a result tagged REQUEST_LOGIN_FOR_RECOMMEND.
 * Logged-in users toggle the recommendation directly through the fragment.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action1;

/**
 * Tap handler that gates the recommend toggle behind login.
 */
class RecommendClickAction implements Action1<Void> {
    final ForumTopicDetailsFragment fragment;

    RecommendClickAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onGate(Void ignored) {
        if (!UserLoginManager.getInstance().isLoggedIn())
            fragment.startActivityForResult(IntentFactory.loginIntent(), ForumTopicDetailsFragment.REQUEST_LOGIN_FOR_RECOMMEND);
        else
            fragment.toggleRecommend();
    }

    /**
     * Rx entry point; the Void payload only signals that a tap happened.
     */
    @Override
    public void call(Void ignored) {
        onGate(ignored);
    }
}
