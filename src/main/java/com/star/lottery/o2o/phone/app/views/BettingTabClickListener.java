package com.star.lottery.o2o.phone.app.views;

import android.view.View;

class BettingTabClickListener implements View.OnClickListener {
    final BettingActivity activity;
    final int position;

    BettingTabClickListener(BettingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Closes the popup before switching, so the selection is not applied under an open menu.
     */
    @Override
    public void onClick(View v) {
        activity.dismissPopup();
        activity.selectLottery(position);
    }
}
