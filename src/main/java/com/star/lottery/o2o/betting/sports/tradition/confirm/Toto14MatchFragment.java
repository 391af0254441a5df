/*
 * Match-list fragment for the Toto14 lottery type whose issue header is one unlabelled
 * OptionRowBuilder row over all TotoOption values. Toto14StoreViewAction writes the built row into
 * a one-element array and collects its widgets. That row becomes the header, with full-width,
 * option-height RelativeLayout params and an OptionRowHolder tag that bindMatchOptions reads to
 * bind the selection. Option views reach setupOptionsView through Toto14SetupOptionsAction.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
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

public class Toto14MatchFragment extends TraditionMatchFragment {

    public static Toto14MatchFragment newInstance() {
        return new Toto14MatchFragment();
    }

    @Override
    protected void bindMatchOptions(View optionView, TraditionSportsMatch match, int index) {
        OptionRowHolder optionRows = (OptionRowHolder) optionView.getTag();
        OptionRowBuilder.bindOptionViews(selection, optionRows.getRows(), match);
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Toto14;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getDetailClass() {
        return Toto14BettingConfirmFragment.class;
    }

    @Override
    protected View createIssueHeader() {
        // 由回调填入创建的选项行
        final View[] optionView = new View[1];
        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        final Action1<View> onOptionClick = new Toto14SetupOptionsAction(this);

        OptionRowBuilder.buildOptionRow(
                getActivity(), null, TotoOption.values(), 0, onOptionClick,
                new Toto14StoreViewAction(this, optionView, optionViews)
        );
        // Read right after buildOptionRow; if the callback has not run, header is null and the
        // next call throws NullPointerException.
        final View header = optionView[0];

        // These are RelativeLayout params, unlike the LinearLayout params
        // Toto14BettingConfirmFragment sets on its row; they must suit whatever parent the header
        // is added to.
        header.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SportsOptionViews.optionHeight
        ));
        header.setTag(new OptionRowHolder(optionViews, null));
        return header;
    }
}
