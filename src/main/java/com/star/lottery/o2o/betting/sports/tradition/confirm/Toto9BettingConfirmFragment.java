/*
 * Sets up the confirm list for Toto9, where each match gets one titleless row of TotoOption views
 * followed by a dan view at its right end. The OptionRowHolder in the container's tag keeps the
 * option views and the dan view, so bindSelectionRows can refresh both for the current match.
 * getOptionSplit returns 9. This makes the base class count units with dan flags, redraw the list
 * after every option click, and pass 9 to bindMixState for the dan view.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.betting.sports.tradition.models.TotoOption;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowBuilder;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Toto9BettingConfirmFragment extends TraditionBettingConfirmFragment {

    @Override
    public LotteryType getLotteryType() {
        return LotteryType.Toto9;
    }

    @Override
    protected Integer getOptionSplit() {
        return 9;
    }

    @Override
    protected void bindSelectionRows(View matchView, TraditionSportsMatch match, int position) {
        OptionRowHolder optionRows = (OptionRowHolder) matchView.getTag();
        OptionRowBuilder.bindOptionViews(selection, optionRows.getRows(), match);
        // The header is the dan view, and its state comes from bindMixState rather than
        // bindCheckedState.
        bindOptionView(optionRows.getHeader(), match);
    }

    @Override
    protected View createTeamOptions() {
        final LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.HORIZONTAL);

        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        final Action1<View> onOptionClick = new Toto9OptionClickAction(this);
        // No title is passed, so only the options after the first get the negative margin, and ids
        // start at 0.
        OptionRowBuilder.buildOptionRow(
                getActivity(), null, TotoOption.values(), 0, onOptionClick,
                new Toto9AddWeightedRowAction(this, container, optionViews)
        );

        final SportsBettingOptionView danOptionView = SportsOptionViews.createDanOptionView(
                getActivity(), new Toto9DanRemovedAction(this));

        final LinearLayout.LayoutParams danParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width),
                SportsOptionViews.optionHeight
        );
        // The negative left margin pulls the dan view over the last option's border so the two
        // strokes overlap.
        danParams.setMargins(
                -SportsOptionViews.strokeWidth,
                0,
                0,
                0
        );
        container.addView(danOptionView, danParams);
        container.setTag(new OptionRowHolder(optionViews, danOptionView));
        return container;
    }
}
