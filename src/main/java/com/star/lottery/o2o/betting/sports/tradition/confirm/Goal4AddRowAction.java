/*
 * Callback that appends an option row to a layout at full width and option height with no margin,
 * and adds the row's widgets to a shared list. Goal4MatchFragment uses it for the first header
 * row.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class Goal4AddRowAction implements Action2<View, List<SportsBettingOptionView>> {

    final Goal4MatchFragment fragment;
    final LinearLayout layout;
    final List optionViews;

    Goal4AddRowAction(Goal4MatchFragment fragment,LinearLayout layout, List optionViews) {
        this.fragment = fragment;
        this.layout = layout;
        this.optionViews = optionViews;
    }

    @Override
    public void call(View optionView, List<SportsBettingOptionView> sportsBettingOptionViews) {
        layout.addView(optionView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SportsOptionViews.optionHeight));
        // The list is shared with the overlapping-row action, so when rows are built in order this
        // row's widgets come first and the next row's follow.
        optionViews.addAll(sportsBettingOptionViews);
    }
}
