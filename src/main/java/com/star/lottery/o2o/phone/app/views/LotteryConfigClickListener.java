/*
 * Click handler for one lottery entry in the type popup: it selects that config's lottery type on
 * the fragment, then closes the popup.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.models.LotteryConfig;

class LotteryConfigClickListener implements View.OnClickListener {
    final LotteryMainFragment fragment;
    final LotteryConfig config;

    LotteryConfigClickListener(LotteryMainFragment fragment, LotteryConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        fragment.selectLotteryType(config.getLotteryType());
        // Checking for null and showing lets this run even when no popup exists or it is already
        // closed.
        if (fragment.popupWindow != null && fragment.popupWindow.isShowing())
            fragment.popupWindow.dismiss();
    }
}
