/*
 * Click listener bound to one LotteryType; each click calls the fragment's openDetails with that
 * type and ignores the clicked view.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;

class LotteryTypeClickListener implements View.OnClickListener {
    final LotteryDetailsFragment fragment;
    final LotteryType lotteryType;

    LotteryTypeClickListener(LotteryDetailsFragment fragment, LotteryType type) {
        this.fragment = fragment;
        this.lotteryType = type;
    }

    @Override
    public void onClick(View v) {
        fragment.openDetails(lotteryType);
    }
}
