/*
 * Callback that appends the first option row to Toto6BettingConfirmFragment's container at full
 * width and option height with no margin, and adds the row's widgets to the list it shares with
 * Toto6ConfirmAddOverlapRowAction.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class Toto6ConfirmAddRowAction implements Action2<View, List<SportsBettingOptionView>> {

    final Toto6BettingConfirmFragment fragment;
    final LinearLayout layout;
    final List optionViews;

    Toto6ConfirmAddRowAction(Toto6BettingConfirmFragment fragment, LinearLayout layout, List optionViews) {
        this.fragment = fragment;
        this.layout = layout;
        this.optionViews = optionViews;
    }

    @Override
    public void call(View optionView, List<SportsBettingOptionView> sportsBettingOptionViews) {
        layout.addView(
                optionView,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        SportsOptionViews.optionHeight
                )
        );
        // Widgets are appended, so this row's come before any added by the overlap action that
        // runs after it.
        optionViews.addAll(sportsBettingOptionViews);
    }
}
