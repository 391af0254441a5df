/*
 * Click listener for a digit scheme entry; a click shows a fragment message made of a fixed
 * Chinese prefix and the captured entry's issue id, without opening another screen.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.betting.models.SchemeContentDigit;

class PrizeDetailClickListener implements View.OnClickListener {
    final LotteryDetailsFragment fragment;
    final SchemeContentDigit digit;

    PrizeDetailClickListener(LotteryDetailsFragment fragment, SchemeContentDigit digit) {
        this.fragment = fragment;
        this.digit = digit;
    }

    @Override
    public void onClick(View v) {
        fragment.showMessage("显示开奖详情：" + digit.getIssueId());
    }
}
