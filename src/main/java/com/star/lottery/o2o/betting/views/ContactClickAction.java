/*
 * Rx click action for the contact button built by LiteDetailsBinder; each click starts the chat
 * intent that IntentFactory builds for the contact user id in the captured LotteryDetailsLite.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.models.LotteryDetailsLite;
import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class ContactClickAction implements Action1<Void> {
    final LiteDetailsBinder binder;
    final LotteryDetailsLite lite;

    ContactClickAction(LiteDetailsBinder binder, LotteryDetailsLite lite) {
        this.binder = binder;
        this.lite = lite;
    }

    /**
     * The details object is captured when the button is bound, so a later rebind needs a new
     * action to pick up a changed contact.
     */
    public void contact(Void aVoid) {
        binder.activity.startActivity(
                IntentFactory.imChatIntent(lite.getContact().getUserId()));
    }

    @Override
    public void call(Void aVoid) {
        contact(aVoid);
    }
}
