/*
 * Click listener that finishes the held LotteryDetailsWebActivity, closing the details screen on
 * each click of the bound view.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final LotteryDetailsWebActivity activity;

    CloseClickListener(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
