/*
 * Retry click listener that restarts both loads on the activity, first the web page through
 * loadPage and then the details through loadDetails.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final LotteryDetailsWebActivity activity;

    RetryClickListener(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadPage();
        activity.loadDetails();
    }
}
