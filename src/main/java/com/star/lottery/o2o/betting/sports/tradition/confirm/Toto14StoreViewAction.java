/*
 * Callback that returns the built header row to Toto14MatchFragment through a one-element array
 * and appends the row's widgets to the shared list, without adding the row to a layout.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class Toto14StoreViewAction implements Action2<View, List<SportsBettingOptionView>> {

    final Toto14MatchFragment fragment;
    final View[] optionView;
    final List optionViews;

    Toto14StoreViewAction(Toto14MatchFragment fragment, View[] optionView, List optionViews) {
        this.fragment = fragment;
        this.optionView = optionView;
        this.optionViews = optionViews;
    }

    @Override
    public void call(View optionView, List<SportsBettingOptionView> sportsBettingOptionViews) {
        // Replaces slot 0 on each call while widgets keep accumulating in the list.
        this.optionView[0] = optionView;
        optionViews.addAll(sportsBettingOptionViews);
    }
}
