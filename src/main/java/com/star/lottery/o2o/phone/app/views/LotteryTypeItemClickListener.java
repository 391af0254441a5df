/*
 * Handles a tap on a lottery type menu row. It closes the popup and publishes the row's type only
 * if it differs from the current one, so picking the same type leaves the content untouched.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.classes.KeyValueInfo;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

class LotteryTypeItemClickListener implements View.OnClickListener {

    final LiveMainFragment fragment;
    final KeyValueInfo item;

    LotteryTypeItemClickListener(LiveMainFragment fragment, KeyValueInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
        if (!fragment.lotteryType.get().equals(item.getKey())) {
            // The cast relies on LotteryTypePopupAction building each key as a ScoreLotteryType.
            fragment.lotteryType.set((ScoreLotteryType) item.getKey());
        }
    }

}
