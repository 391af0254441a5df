/*
 * Forwards each view it receives to the host confirm fragment's onOptionClick, so the host can be
 * handed to code that expects an Action1 of View.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import rx.functions.Action1;

class OptionsSetupAction implements Action1<View>
{
    final Goal4BettingConfirmFragment host;

    OptionsSetupAction(Goal4BettingConfirmFragment host) {
        this.host = host;
    }

    @Override
    public void call(View view) {
        setupView(view);
    }

    public void setupView(View view) {
        host.onOptionClick(view);
    }
}
