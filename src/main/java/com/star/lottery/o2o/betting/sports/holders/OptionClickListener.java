/*
 * Click listener that passes the clicked view to an Rx Action1 and does nothing when the action is
 * null; createOptionView attaches it to option views.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.view.View;

import rx.functions.Action1;

final class OptionClickListener implements View.OnClickListener {
    final Action1 action;

    OptionClickListener(Action1 action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action != null) {
            action.call(v);
        }
    }
}
