/*
 * Click handler for the add-follow view on the logged-out screen; each click opens the login
 * activity through the owning fragment.
 */
package com.star.lottery.o2o.message.notice;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class AddFollowAction implements Action1<Void> {

    final NoLoginFragment owner;

    AddFollowAction(NoLoginFragment owner) {
        this.owner = owner;
    }

    public void openLoginFromAddFollow(Void aVoid) {
        owner.startActivity(IntentFactory.loginIntent());
    }

    @Override
    public void call(Void aVoid) {
        openLoginFromAddFollow(aVoid);
    }
}
