/*
 * Adds one option row to a LinearLayout for the host confirm fragment and collects that row's
 * option widgets into a shared list, so the fragment can later walk every option view it has
 * placed.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class AddOptionViewAction implements Action2<View,List<SportsBettingOptionView>>
{
    final Goal4BettingConfirmFragment host;
    final LinearLayout layout;
    final List optionViews;

    AddOptionViewAction(Goal4BettingConfirmFragment host, LinearLayout layout, List optionViews) {
        this.host = host;
        this.layout = layout;
        this.optionViews = optionViews;
    }

    @Override
    public void call(View view, List<SportsBettingOptionView> options) {
        onOptionViewAdded(view, options);
    }

    public void onOptionViewAdded(View view, List<SportsBettingOptionView> views) {
        // Each row spans the full width and takes its fixed height from
        // SportsOptionViews.optionHeight, and rows are stacked with no margin, unlike the margin
        // variant.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SportsOptionViews.optionHeight);
        layout.addView(view, lp);
        optionViews.addAll(views);
    }

}
