/*
 * Adds option rows the same way as the plain variant, but pulls each row up by one stroke width so
 * it overlaps the row above. The row's option widgets are appended to the shared list that the
 * host reads later.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class AddOptionViewWithMarginAction implements Action2<View,List<SportsBettingOptionView>>
{
    final Goal4BettingConfirmFragment host;
    final LinearLayout layout;
    final List optionViews;

    AddOptionViewWithMarginAction(Goal4BettingConfirmFragment host, LinearLayout layout, List optionViews) {
        this.host = host;
        this.layout = layout;
        this.optionViews = optionViews;
    }

    @Override
    public void call(View view, List<SportsBettingOptionView> options) {
        onOptionViewAdded(view, options);
    }

    public void onOptionViewAdded(View view, List<SportsBettingOptionView> views) {
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SportsOptionViews.optionHeight);
        // overlap the previous row so adjacent borders collapse into one
        lp.setMargins(0, -SportsOptionViews.strokeWidth,0,0);
        layout.addView(view, lp);
        // The list is only appended to here and is not cleared, so rows added over several calls
        // build up in the order they were inserted.
        optionViews.addAll(views);
    }
}
