/*
 * Callback that appends an option row to a Toto9BettingConfirmFragment layout with zero width and
 * weight 1, and adds the row's widgets to a shared list.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class Toto9AddWeightedRowAction implements Action2<View, List<SportsBettingOptionView>> {

    final Toto9BettingConfirmFragment fragment;
    final LinearLayout layout;
    final List optionViews;

    Toto9AddWeightedRowAction(Toto9BettingConfirmFragment fragment, LinearLayout layout, List optionViews) {
        this.fragment = fragment;
        this.layout = layout;
        this.optionViews = optionViews;
    }

    @Override
    public void call(View optionView, List<SportsBettingOptionView> sportsBettingOptionViews) {
        // In a horizontal LinearLayout, width 0 with weight 1 splits the leftover space among
        // weighted children by weight; e.g. two such rows in 600 px get 300 px each.
        layout.addView(
                optionView,
                new LinearLayout.LayoutParams(
                        0,
                        SportsOptionViews.optionHeight,
                        1.0f
                )
        );
        optionViews.addAll(sportsBettingOptionViews);
    }
}
