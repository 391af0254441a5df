package com.star.lottery.o2o.betting.views;

import android.view.View;

/**
 * Long-click listener that consumes every long press by returning true, so the view's default
 * long-press handling does not run.
 */
class DisableLongClickListener implements View.OnLongClickListener {
    final LotteryDetailsWebActivity activity;

    DisableLongClickListener(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
