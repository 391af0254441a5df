/*
 * Match-list fragment for the Goal4 lottery type whose issue header is a vertical stack of two
 * OptionRowBuilder rows, labelled 主 and 客, over all Goal4Option values. Each row's callback adds
 * the row to the header and appends its widgets to one list, which is stored on the header as an
 * OptionRowHolder tag. bindMatchOptions later reads that tag back to bind the current selection to
 * every widget. Both rows share one Goal4SetupOptionsAction, which forwards views to
 * setupOptionsView.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.models.Goal4Option;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowBuilder;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Goal4MatchFragment extends TraditionMatchFragment {

    public static Goal4MatchFragment newInstance() {
        return new Goal4MatchFragment();
    }

    @Override
    protected void bindMatchOptions(View optionView, TraditionSportsMatch match, int index) {
        // The cast needs the view's tag to be an OptionRowHolder, as createIssueHeader sets; any
        // other tag type throws ClassCastException.
        OptionRowHolder optionRows = (OptionRowHolder) optionView.getTag();
        OptionRowBuilder.bindOptionViews(selection, optionRows.getRows(), match);
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Goal4;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getDetailClass() {
        return Goal4BettingConfirmFragment.class;
    }

    @Override
    protected View createIssueHeader() {
        final LinearLayout header = new LinearLayout(getActivity());
        header.setOrientation(LinearLayout.VERTICAL);
        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        final Action1<View> onOptionClick = new Goal4SetupOptionsAction(this);

        OptionRowBuilder.buildOptionRow(
                getActivity(), "主", Goal4Option.values(), 0, onOptionClick,
                new Goal4AddRowAction(this, header, optionViews)
        );
        // Added through the overlap action so its top border shares a line with the first row's
        // bottom border instead of doubling it.
        OptionRowBuilder.buildOptionRow(
                getActivity(), "客", Goal4Option.values(), 4, onOptionClick,
                new Goal4AddOverlapRowAction(this, header, optionViews)
        );

        // The tag is set only after both rows are built, so the holder wraps widgets from both
        // rows, first row first.
        header.setTag(new OptionRowHolder(optionViews, null));
        return header;
    }
}
