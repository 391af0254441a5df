/*
 * Sets up the confirm list for Goal4. Each match shows the home and guest names stacked in two
 * rows on the left and two option rows on the right. createTeamOptions builds the option rows once
 * per list item and stores them in the view's tag, and bindSelectionRows reads that tag back to
 * refresh each option's checked state for the current match. getOptionSplit returns null, so the
 * base class counts units without dan flags and does not redraw the list after ordinary option
 * clicks.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.betting.sports.tradition.models.Goal4Option;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowBuilder;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.tradition.views.TraditionMatchViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;

public class Goal4BettingConfirmFragment extends TraditionBettingConfirmFragment {
    @Override
    public LotteryType getLotteryType() {
        return LotteryType.Goal4;
    }

    @Override
    protected void bindMatchTitle(View view, TraditionSportsMatch match, int position) {
        TraditionMatchViews.bindMatch(view, match);
    }

    @Override
    protected Integer getOptionSplit() {
        return null;
    }

    @Override
    protected void bindSelectionRows(View view, TraditionSportsMatch match, int position) {
        // The tag is the OptionRowHolder set in createTeamOptions, so the two methods must agree
        // on what the view carries.
        OptionRowHolder optionRowHolder = (OptionRowHolder) view.getTag();
        OptionRowBuilder.bindOptionViews(selection, optionRowHolder.getRows(), match);
    }

    @Override
    protected View createMatchTitleView() {
        return TraditionMatchViews.createMatchRow(getActivity());
    }

    @Override
    protected int getTeamWidth() {
        // Uses the narrower team column, since the title here is the two-row view from
        // createMatchRow.
        return getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_betting_confirm_team_width_small);
    }

    @Override
    protected View createTeamOptions() {
        LinearLayout optionsLayout = new LinearLayout(getActivity());
        optionsLayout.setOrientation(LinearLayout.VERTICAL);

        final ArrayList<SportsBettingOptionView> optionViews = new ArrayList<SportsBettingOptionView>();
        final OptionsSetupAction onOptionClick = new OptionsSetupAction(this);
        // Option ids in the first row start at 0.
        OptionRowBuilder.buildOptionRow(getActivity(), "主", Goal4Option.values(), 0, onOptionClick, new AddOptionViewAction(this, optionsLayout, optionViews));
        // Ids in the second row start at 4, matching Goal4's pick limit of 4, so
        // buildSelectionCode and OptionCountCollector put these options in the match's second
        // group; for example, id 5 is written as 1 after the '_'.
        OptionRowBuilder.buildOptionRow(getActivity(), "客", Goal4Option.values(), 4, onOptionClick, new AddOptionViewWithMarginAction(this, optionsLayout, optionViews));
        optionsLayout.setTag(new OptionRowHolder(optionViews, null));
        return optionsLayout;
    }
}
