/*
 * Callback that appends an option row to a vertical layout one stroke width higher than normal and
 * adds that row's option widgets to a list shared with the caller. Goal4MatchFragment uses it for
 * the second header row, after Goal4AddRowAction has added the first.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

import rx.functions.Action2;

class Goal4AddOverlapRowAction implements Action2<View, List<SportsBettingOptionView>> {
    final Goal4MatchFragment fragment;
    final LinearLayout layout;
    final List optionViews;

    Goal4AddOverlapRowAction(Goal4MatchFragment fragment,LinearLayout layout, List optionViews) {
        this.fragment = fragment;
        this.layout = layout;
        this.optionViews = optionViews;
    }
    @Override
    public void call(View optionView, List<SportsBettingOptionView> sportsBettingOptionViews) {
        // Full width; height matches the first row so both rows line up.
        LinearLayout.LayoutParams guest = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SportsOptionViews.optionHeight);
        // 上移一个描边宽度，与上一行边框重叠
        guest.setMargins(0, -SportsOptionViews.strokeWidth, 0, 0);
        // addView without an index appends, so this row lands below earlier rows; e.g. with a
        // stroke width of 2 px its top edge sits 2 px over the previous row's bottom border.
        layout.addView(optionView, guest);
        optionViews.addAll(sportsBettingOptionViews);
    }
}
