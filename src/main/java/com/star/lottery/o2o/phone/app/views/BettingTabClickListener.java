/*
 * Click handler for a lottery entry on the betting screen: it closes the activity's popup first,
 * then selects the lottery id fixed at construction.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

class BettingTabClickListener implements View.OnClickListener {
    final BettingActivity activity;
    final int lotteryId;

    BettingTabClickListener(BettingActivity activity, int lotteryId) {
        this.activity = activity;
        this.lotteryId = lotteryId;
    }

    @Override
    public void onClick(View v) {
        activity.dismissPopup();
        activity.selectLottery(lotteryId);
    }
}
