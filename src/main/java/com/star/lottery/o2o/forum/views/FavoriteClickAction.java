/*
 * Click handler for the favorite control. A logged-out user is sent to the login screen, started
 * for a result under REQUEST_LOGIN_FOR_FAVORITE. A logged-in user toggles the favorite on the
 * fragment at once.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action1;

class FavoriteClickAction implements Action1<Void> {
    final ForumTopicDetailsFragment fragment;

    FavoriteClickAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onTrigger(Void ignored) {
        if (!UserLoginManager.getInstance().isLoggedIn())
            fragment.startActivityForResult(IntentFactory.loginIntent(), ForumTopicDetailsFragment.REQUEST_LOGIN_FOR_FAVORITE);
        else
            fragment.toggleFavorite();
    }

    @Override
    public void call(Void ignored) {
        onTrigger(ignored);
    }
}
