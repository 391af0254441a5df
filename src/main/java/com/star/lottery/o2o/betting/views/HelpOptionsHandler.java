/*
 * Rx action for the help button. Each click starts the play introduction intent from IntentFactory
 * for the lottery type the fragment reports at that moment, so the help always follows the current
 * type.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class HelpOptionsHandler implements Action1<Void> {
    final BettingOptionsFragment fragment;

    HelpOptionsHandler(BettingOptionsFragment fragment) {
        this.fragment = fragment;
    }

    public void onHelpClicked(Void event) {
        fragment.startActivity(IntentFactory.playIntroIntent(fragment.getCurrentLotteryType()));
    }

    @Override
    public void call(Void event) {
        onHelpClicked(event);
    }
}
