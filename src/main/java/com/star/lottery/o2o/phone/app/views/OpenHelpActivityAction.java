/*
 * Starts the help center screen from the lottery main fragment each time the Void event it is
 * subscribed to fires; the event value is ignored.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class OpenHelpActivityAction implements Action1<Void> {
    final LotteryMainFragment fragment;


    OpenHelpActivityAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        startHelpActivity(aVoid);
    }

    public void startHelpActivity(Void aVoid) {

        fragment.startActivity(IntentFactory.helpCenterIntent());
    }

}
