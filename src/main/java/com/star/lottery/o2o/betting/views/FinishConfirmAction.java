/*
 * Notifies the activity's action listener when one is set, then hides the soft keyboard and
 * finishes BettingConfirmActivity.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class FinishConfirmAction implements Action1<Void> {
    final BettingConfirmActivity activity;

    FinishConfirmAction(BettingConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void v) {
        if (this.activity.actionListener != null) {
            this.activity.actionListener.onAction();
        }

        this.activity.hideSoftInput();
        this.activity.finish();
    }
}
