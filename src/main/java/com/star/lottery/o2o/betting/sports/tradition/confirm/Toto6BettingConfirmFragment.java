/*
 * Confirm-screen fragment for the Toto6 lottery type. Each match gets a title row from
 * TraditionMatchViews and a team-options view that stacks two option rows, labelled 半 and 全, in a
 * vertical LinearLayout, with the second row overlapping the first by one stroke width. Widgets
 * from both rows go into one list stored as an OptionRowHolder tag, which bindSelectionRows reads
 * to bind the selection. Option actions from both rows route to onOptionClick through one
 * Toto6OptionClickAction.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.betting.sports.tradition.models.TotoOption;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowBuilder;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.tradition.views.TraditionMatchViews;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Toto6BettingConfirmFragment extends TraditionBettingConfirmFragment {

    @Override
    public LotteryType getLotteryType() {
        return LotteryType.Toto6;
    }

    @Override
    protected int getTeamWidth() {
        // Uses the small team-width dimension; getDimensionPixelSize rounds the value to whole
        // pixels, and a nonzero size yields at least 1 px.
        return getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_betting_confirm_team_width_small);
    }

    @Override
    protected void bindMatchTitle(View view, TraditionSportsMatch match, int index) {
        TraditionMatchViews.bindMatch(view, match);
    }

    @Override
    protected Integer getOptionSplit() {
        return null;
    }

    @Override
    protected void bindSelectionRows(View matchView, TraditionSportsMatch match, int position) {
        // The cast requires the OptionRowHolder tag set in createTeamOptions.
        OptionRowHolder optionRows = (OptionRowHolder) matchView.getTag();
        OptionRowBuilder.bindOptionViews(selection, optionRows.getRows(), match);
    }

    @Override
    protected View createMatchTitleView() {
        return TraditionMatchViews.createMatchRow(getActivity());
    }

    @Override
    protected View createTeamOptions() {
        final LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.VERTICAL);

        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        final Action1<View> onOptionClick = new Toto6OptionClickAction(this);
        OptionRowBuilder.buildOptionRow(
                getActivity(), "半", TotoOption.values(), 0, onOptionClick,
                new Toto6ConfirmAddRowAction(this, container, optionViews)
        );
        // Built second, through the overlap action, so its widgets follow the first row's in the
        // shared list.
        OptionRowBuilder.buildOptionRow(
                getActivity(), "全", TotoOption.values(), 3, onOptionClick,
                new Toto6ConfirmAddOverlapRowAction(this, container, optionViews)
        );

        // Set after both rows exist so the holder wraps the complete widget list.
        container.setTag(new OptionRowHolder(optionViews, null));
        return container;
    }
}
