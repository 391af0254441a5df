package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.BjdcOptionViews;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.OptionListPair;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import rx.functions.Action1;
import rx.functions.Func2;

/**
 * Confirm page for Bjdc total goals bets: the option rows of GoalsLinearSalesPage with a dan cell
 * on their right.
 */
public class GoalsBettingFragment extends BjdcBettingFragment {

    @Override
    protected ISportsPlayType getSportsPlayType() {
        return BjdcPlayType.Goals;
    }

    @Override
    protected IPlayType getPlayType() {
        return getSportsPlayType();
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.Goals;
    }

    @Override
    protected View createOptionsContainer() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        SportsBettingOptionView danView = SportsOptionViews.createDanOptionView(getActivity(), new Action1<View>() {
            @Override
            public void call(View view) {
                onDanClick(view);
            }
        });
        LinearLayout rows = GoalsLinearSalesPage.createOptionRows(getActivity(), getSportsPlayType(), optionHeight, strokeWidth, new Func2<ISportsPlayType, ISportsOption, Option>() {
            @Override
            public Option call(ISportsPlayType playType, ISportsOption option) {
                return newMixOption(playType, option);
            }
        }, new Action1<View>() {
            @Override
            public void call(View view) {
                onOptionClick(view);
            }
        }, danView);
        layout.addView(rows, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout.LayoutParams danParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width), LinearLayout.LayoutParams.MATCH_PARENT);
        danParams.setMargins(-strokeWidth, 0, 0, 0);
        layout.addView(danView, danParams);
        layout.setTag(rows.getTag());
        return layout;
    }

    @Override
    protected void bindMatchOptions(View view, SportsBettingSalesDataItem item, int index) {
        OptionListPair options = (OptionListPair) view.getTag();
        BjdcOptionViews.bindOptionViews(selection, getLotteryType(), getSportsPlayType(), options.getOptions(), item);
        bindMixOption(options.getExtraView(), item, index);
    }
}
