/*
 * Lays out each match's betting options as one horizontal row: a stretching option view followed
 * by a fixed-width dan view. createOptionsContainer stores both views in an OptionPair on the
 * row's tag. bindMatchOptions later casts that tag back, so it must only receive views built here.
 * The first view is bound through BjdcOptionViews and the second through bindMixOption.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.BjdcOptionViews;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.OptionPair;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public abstract class BjdcSelectionRow extends BjdcBettingFragment {

    @Override
    protected void bindMatchOptions(View view, SportsBettingSalesDataItem salesDataItem, int index) {
        // The cast relies on the tag set in createOptionsContainer; any other view would throw
        // ClassCastException.
        OptionPair pair = (OptionPair) view.getTag();
        BjdcOptionViews.bindOptionView(
                getActivity(),
                pair.getFirst(),
                selection,
                getLotteryType(),
                getSportsPlayType(),
                salesDataItem,
                new OptionNameFunc(this));
        // The dan view gets the same item and index through the shared mix-option binding.
        bindMixOption(pair.getSecond(), salesDataItem, index);
    }

    @Override
    protected View createOptionsContainer() {
        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);

        SportsBettingOptionView option = BjdcOptionViews.createOptionView(getActivity(), new ViewClickAction(this));
        // Zero width with weight 1 makes the option view take all the width the dan view leaves.
        row.addView(option, new LinearLayout.LayoutParams(0, optionHeight, 1));

        SportsBettingOptionView danOption = SportsOptionViews.createDanOptionView(getActivity(), new ViewTapAction(this));
        LinearLayout.LayoutParams danParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width),
                optionHeight);
        // The negative left margin shifts the dan view left by one stroke width, so its border
        // overlaps the option view's border.
        danParams.setMargins(-strokeWidth, 0, 0, 0);
        row.addView(danOption, danParams);
        // Both views are tagged now, so bindMatchOptions can find them without a view lookup.
        row.setTag(new OptionPair(option, danOption));
        return row;
    }
}
