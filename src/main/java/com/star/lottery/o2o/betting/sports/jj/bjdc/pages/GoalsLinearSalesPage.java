package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.BjdcOptionViews;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.OptionListPair;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func2;

/**
 * Bjdc total goals page: each match shows the play type's options in rows of four, picked right in
 * the list; the picks are confirmed on GoalsBettingFragment.
 */
public class GoalsLinearSalesPage extends BjdcSimpleBettingFragment {
    public static GoalsLinearSalesPage newInstance() {
        return new GoalsLinearSalesPage();
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return BjdcPlayType.Goals;
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.Goals;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return GoalsBettingFragment.class;
    }

    @Override
    protected View getHeaderView() {
        return createOptionRows(getActivity(), getPlayType(), optionHeight, optionStrokeWidth, new Func2<ISportsPlayType, ISportsOption, Option>() {
            @Override
            public Option call(ISportsPlayType playType, ISportsOption option) {
                return createOption(playType, option);
            }
        }, new Action1<View>() {
            @Override
            public void call(View view) {
                checkMaxSelection(view);
            }
        }, null);
    }

    @Override
    protected void bindScheduleView(View view, SportsBettingSalesDataItem item, int position) {
        OptionListPair options = (OptionListPair) view.getTag();
        BjdcOptionViews.bindOptionViews((HasDanSportsSelection) selection, getLotteryType(), getPlayType(), options.getOptions(), item);
    }

    /**
     * The play type's options in rows of four, one under the other, each row overlapping the one
     * above by a stroke. The tag holds every option view, with the extra view (a dan cell, or
     * null) beside them.
     */
    static LinearLayout createOptionRows(Context context, ISportsPlayType playType, final int rowHeight, final int strokeWidth,
                                         Func2<ISportsPlayType, ISportsOption, Option> optionFactory, Action1<View> onOptionClick,
                                         SportsBettingOptionView extraView) {
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        for (int start = 0; start < playType.getOptionTypes().size(); start += 4) {
            BjdcOptionViews.createOptionRow(context, playType, start, optionFactory, onOptionClick, new Action2<View, List<SportsBettingOptionView>>() {
                @Override
                public void call(View row, List<SportsBettingOptionView> rowOptions) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
                    if (!optionViews.isEmpty()) {
                        params.setMargins(0, -strokeWidth, 0, 0);
                    }
                    layout.addView(row, params);
                    optionViews.addAll(rowOptions);
                }
            });
        }
        layout.setTag(new OptionListPair(optionViews, extraView));
        return layout;
    }
}
