/*
 * Callback that TwoOneFragment.getHeaderView passes to createWinLoseRow. It writes the win and
 * lose cells into a two-slot array owned by the caller, so the caller can build its
 * WinDrawLoseViews tag from them.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import rx.functions.Action2;

class TwoOneFragmentViewsCollector implements Action2<SportsBettingOptionView, SportsBettingOptionView> {
    final TwoOneFragment          fragment;
    final SportsBettingOptionView views[];

    TwoOneFragmentViewsCollector(TwoOneFragment fragment, SportsBettingOptionView[] views) {
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public void call(SportsBettingOptionView winView, SportsBettingOptionView loseView) {
        storeViews(winView, loseView);
    }

    public void storeViews(SportsBettingOptionView winView, SportsBettingOptionView loseView){
        // Slot 0 holds the win cell and slot 1 the lose cell, the same order getHeaderView passes
        // to WinDrawLoseViews.
        views[0] = winView;
        views[1] = loseView;
    }
}
