/*
 * On each lottery type value, refreshes the attention count and moves the pager to the default
 * column's tab without animation.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.widgets.indicator.PagerIndicatorBinder;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

import rx.functions.Action0;
import rx.functions.Action1;

class ScoreTypeAction implements Action1<ScoreLotteryType> {

    final ScoreLotteryFragment fragment;
    final Action0 countUpdate;

    final PagerIndicatorBinder binder;

    ScoreTypeAction(ScoreLotteryFragment fragment, Action0 action, PagerIndicatorBinder binder) {
        this.fragment = fragment;
        this.countUpdate = action;
        this.binder = binder;
    }

    @Override
    public void call(ScoreLotteryType scoreLotteryType) {
        countUpdate.call();
        // The enum ordinal serves as the tab index because the adapter orders tabs by
        // ScoreColumnType.values().
        binder.setCurrentItem(fragment.defaultColumnType.ordinal(), false);
    }
}
