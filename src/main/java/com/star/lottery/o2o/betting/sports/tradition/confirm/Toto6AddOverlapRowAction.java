/*
 * Callback that appends an option row to Toto6MatchFragment's vertical header with a top margin of
 * minus one stroke width, so its top border overlaps the bottom border of the row above, and adds
 * the row's widgets to the shared list.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class Toto6AddOverlapRowAction implements Action2<View, List<SportsBettingOptionView>> {

    final Toto6MatchFragment fragment;
    final LinearLayout layout;
    final List optionViews;

    Toto6AddOverlapRowAction(Toto6MatchFragment fragment, LinearLayout layout, List optionViews) {
        this.fragment = fragment;
        this.layout = layout;
        this.optionViews = optionViews;
    }

    @Override
    public void call(View optionView, List<SportsBettingOptionView> sportsBettingOptionViews) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SportsOptionViews.optionHeight
        );
        // E.g. with a stroke width of 2 px and an option height of 100 px, the second row starts
        // at 98 px, so the two rows span 198 px instead of 200 px.
        layoutParams.setMargins(0, -(SportsOptionViews.strokeWidth), 0, 0);
        layout.addView(optionView, layoutParams);
        optionViews.addAll(sportsBettingOptionViews);
    }
}
