/*
 * On click, shows a message through the fragment that contains the display name of the lottery
 * type given at construction.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;

class ShowPlayIntroClickListener implements View.OnClickListener {

        final LotteryDetailsFragment fragment;
        final LotteryType lotteryType;

        ShowPlayIntroClickListener(LotteryDetailsFragment fragment, LotteryType lotteryType) {
            this.fragment = fragment;
            this.lotteryType = lotteryType;
        }

        @Override
        public void onClick(View v) {


            // LotteryType.getName turns the stored type into the text appended to the fixed
            // prefix.
            this.fragment.showMessage("跳转到玩法介绍：" + LotteryType.getName(this.lotteryType));
        }
    }
