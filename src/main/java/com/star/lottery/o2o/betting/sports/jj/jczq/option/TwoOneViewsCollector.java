/*
 * Callback that TwoOneDanFragment.createOptionsContainer passes to createWinLoseRow. It writes the
 * win and lose cells into the caller's two-slot array, which then becomes the row's
 * WinDrawLoseViews tag.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import rx.functions.Action2;

class TwoOneViewsCollector implements Action2<SportsBettingOptionView, SportsBettingOptionView> {
    final TwoOneDanFragment       fragment;
    final SportsBettingOptionView views[];

    TwoOneViewsCollector(TwoOneDanFragment fragment, SportsBettingOptionView[] views) {
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public void call(SportsBettingOptionView winView, SportsBettingOptionView loseView) {
        storeViews(winView, loseView);
    }

    public void storeViews(SportsBettingOptionView winView, SportsBettingOptionView loseView){
        // Slot 0 holds the win cell and slot 1 the lose cell, the order createOptionsContainer
        // uses for the tag.
        views[0] = winView;
        views[1] = loseView;
    }
}
