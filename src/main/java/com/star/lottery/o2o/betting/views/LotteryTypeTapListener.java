package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;

/**
 * Click listener that holds one LotteryType and, on every click, calls openDetails on the fragment
 * with it, the same behavior as LotteryTypeClickListener.
 */
class LotteryTypeTapListener implements View.OnClickListener {
    final LotteryDetailsFragment fragment;
    final LotteryType lotteryType;

    LotteryTypeTapListener(LotteryDetailsFragment fragment, LotteryType type) {
        this.fragment = fragment;
        this.lotteryType = type;
    }

    @Override
    public void onClick(View v) {
        fragment.openDetails(lotteryType);
    }
}
