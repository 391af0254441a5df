/*
 * Click listener that passes the clicked view to an Rx Action1 and does nothing when the action is
 * null; createDanOptionView attaches it to dan views.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.view.View;

import rx.functions.Action1;

final class DanClickListener implements View.OnClickListener {
    final Action1 action;

    DanClickListener(Action1 action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action != null) {
            action.call(v);
        }
    }
}
