/*
 * Click listener that shows a fixed Chinese message through the fragment's showMessage on every
 * click, without navigating anywhere.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

class ViewBetDetailsClickListener implements View.OnClickListener {
    final LotteryDetailsFragment fragment;

    ViewBetDetailsClickListener(LotteryDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showMessage("查看单式投注明细");
    }
}
