/*
 * Reacts to each lottery type emitted by the fragment by writing its title into the header and
 * saving it as the user's habit.
 */
package com.star.lottery.o2o.phone.app.views;

import android.widget.TextView;

import com.star.lottery.o2o.betting.UserHabitsManager;
import com.star.lottery.o2o.core.LotteryType;

import rx.functions.Action1;

class LotteryTypeAction implements Action1<LotteryType> {
    final LotteryMainFragment fragment;
    final TextView titleView;

    LotteryTypeAction(LotteryMainFragment fragment, TextView titleLabel) {
        this.fragment = fragment;
        titleView = titleLabel;
    }

    @Override
    public void call(LotteryType lotteryType) {
        // Traditional sports types share the fixed football-lottery title instead of the type's
        // own name.
        titleView.setText(lotteryType.isTraditionSports() ? "足彩" : LotteryType.getName(lotteryType));
        UserHabitsManager.getInstance().saveHabit(lotteryType, null);
    }
}
