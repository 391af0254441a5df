/*
 * Confirm-screen fragment for the Toto14 lottery type whose team-options view is a single
 * unlabelled OptionRowBuilder row over all TotoOption values. The row callback stores the built
 * row in a one-element array and collects its widgets; the row then gets full-width, option-height
 * LinearLayout params and an OptionRowHolder tag. bindSelectionRows reads that tag back to bind
 * the current selection to the widgets.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.models.TotoOption;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowBuilder;
import com.star.lottery.o2o.betting.sports.tradition.views.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Toto14BettingConfirmFragment extends TraditionBettingConfirmFragment {

    @Override
    public LotteryType getLotteryType() {
        return LotteryType.Toto14;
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
    protected View createTeamOptions() {
        // 由回调填入创建的选项行
        final View[] optionView = new View[1];
        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        final Action1<View> onOptionClick = new Toto14OptionClickAction(this);

        OptionRowBuilder.buildOptionRow(
                getActivity(), null, TotoOption.values(), 0, onOptionClick,
                new Toto14ConfirmStoreViewAction(this, optionView, optionViews)
        );

        // optionView[0] is read right after buildOptionRow, so the callback must have run by then;
        // otherwise this line throws NullPointerException.
        optionView[0].setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SportsOptionViews.optionHeight
        ));
        optionView[0].setTag(new OptionRowHolder(optionViews, null));
        return optionView[0];
    }
}
