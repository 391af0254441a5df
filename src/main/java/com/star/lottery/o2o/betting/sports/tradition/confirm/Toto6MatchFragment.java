/*
 * Match-list fragment for the Toto6 lottery type whose issue header stacks two option rows,
 * labelled 半 and 全, in a vertical LinearLayout. Toto6AddRowAction adds the first row plainly and
 * Toto6AddOverlapRowAction adds the second one stroke width higher. Both fill one widget list,
 * stored on the header as an OptionRowHolder tag that bindMatchOptions reads to bind the current
 * selection. Both rows share a Toto6SetupOptionsAction that forwards views to setupOptionsView.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.models.TotoOption;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowBuilder;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Toto6MatchFragment extends TraditionMatchFragment {

    public static Toto6MatchFragment newInstance() {
        return new Toto6MatchFragment();
    }

    @Override
    protected void bindMatchOptions(View optionView, TraditionSportsMatch match, int index) {
        // The cast needs the OptionRowHolder tag set in createIssueHeader; any other tag type
        // throws ClassCastException.
        OptionRowHolder optionRows = (OptionRowHolder) optionView.getTag();
        OptionRowBuilder.bindOptionViews(selection, optionRows.getRows(), match);
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Toto6;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getDetailClass() {
        return Toto6BettingConfirmFragment.class;
    }

    @Override
    protected View createIssueHeader() {
        final LinearLayout header = new LinearLayout(getActivity());
        header.setOrientation(LinearLayout.VERTICAL);
        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        final Action1<View> onOptionClick = new Toto6SetupOptionsAction(this);

        OptionRowBuilder.buildOptionRow(
                getActivity(), "半", TotoOption.values(), 0, onOptionClick,
                new Toto6AddRowAction(this, header, optionViews)
        );
        OptionRowBuilder.buildOptionRow(
                getActivity(), "全", TotoOption.values(), 3, onOptionClick,
                new Toto6AddOverlapRowAction(this, header, optionViews)
        );

        // Set after both rows are built so the holder covers both rows' widgets, first row first.
        header.setTag(new OptionRowHolder(optionViews, null));
        return header;
    }

}
