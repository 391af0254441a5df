/*
 * Sets the betting screen's title for the selected lottery type: traditional sports lotteries get
 * one fixed title, all others get LotteryType.getName with a fixed suffix.
 */
package com.star.lottery.o2o.phone.app.views;

import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;

import rx.functions.Action1;

class LotteryTitleAction implements Action1<LotteryType> {
    final BettingActivity activity;
    final TextView titleView;

    LotteryTitleAction(BettingActivity activity, TextView titleView) {
        this.activity = activity;
        this.titleView = titleView;
    }

    @Override
    public void call(LotteryType lotteryType) {
        showTitle(lotteryType);
    }

    public void showTitle(LotteryType lotteryType) {
        // lotteryType must be non-null, since isTraditionSports is called on it.
        titleView.setText(
                lotteryType.isTraditionSports()
                        ? "足彩"
                        : LotteryType.getName(lotteryType) + "投注"
        );
    }

}
