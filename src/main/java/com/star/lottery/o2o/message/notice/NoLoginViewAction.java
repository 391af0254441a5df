/*
 * Click handler for the main logged-out view; each click opens the login activity through the
 * owning fragment, exactly as AddFollowAction does.
 */
package com.star.lottery.o2o.message.notice;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class NoLoginViewAction implements Action1<Void> {

    final NoLoginFragment owner;

    NoLoginViewAction(NoLoginFragment owner) {
        this.owner = owner;
    }

    public void openLoginFromView(Void aVoid) {
        owner.startActivity(IntentFactory.loginIntent());
    }

    @Override
    public void call(Void aVoid) {
        openLoginFromView(aVoid);
    }
}
