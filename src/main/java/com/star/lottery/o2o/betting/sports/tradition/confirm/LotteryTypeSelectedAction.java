/*
 * Tab callback that records the tapped lottery type in the betting fragment's lotteryTypeState and
 * ignores the view argument. The fragment's own subscription to that state then calls
 * selectCategory.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;

import rx.functions.Action2;

class LotteryTypeSelectedAction implements Action2<View,LotteryType>
{
    final TraditionBettingFragment fragment;

    LotteryTypeSelectedAction(TraditionBettingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void call(View view, LotteryType lotteryType) {
        onTypeSelected(view, lotteryType);
    }

    public void onTypeSelected(View view, LotteryType entry) {
        fragment.lotteryTypeState.set(entry);
    }
}
