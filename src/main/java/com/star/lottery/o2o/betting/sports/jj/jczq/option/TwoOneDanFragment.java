/*
 * Match item for the TwoOne category. Each row holds a win cell and a lose cell sharing a weighted
 * grid, followed by a fixed-width dan view. createOptionsContainer builds the row, collects the
 * two cells through TwoOneViewsCollector and tags the row with WinDrawLoseViews. bindMatchOptions
 * reads that tag back, binds both cells to the selection with MixOptions from toMixOption, and
 * then binds the dan view through bindMixOption. Cell clicks go to onOptionClick and dan clicks go
 * to onDanClick.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.BettingOptionLayouts;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.WinDrawLoseViews;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class TwoOneDanFragment extends JczqMixBettingFragment {
    @Override
    protected void bindMatchOptions(View scheduleView, SportsBettingSalesDataItem item, int position) {
        // The tag must be the WinDrawLoseViews built in createOptionsContainer, or the cast throws.
        WinDrawLoseViews views = (WinDrawLoseViews) scheduleView.getTag();
        // Binds the win and lose cells; TwoOneMixOptionFunc builds each MixOption through this
        // fragment's toMixOption.
        BettingOptionLayouts.bindOptions(selection, getLotteryType(), (WinDrawLoseViews) scheduleView.getTag(), item, new TwoOneMixOptionFunc(this));
        // The dan view is bound with the same item and position as the cells.
        bindMixOption(views.getDrawView(), item, position);
    }

    @Override
    protected boolean isSingleMode() {
        // TwoOne rows are never in single mode.
        return false;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.TwoOne;
    }

    @Override
    protected View createOptionsContainer() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Filled by TwoOneViewsCollector inside createWinLoseRow and read later for the tag, so
        // the collector must have run before createWinLoseRow returns.
        SportsBettingOptionView views[] = new SportsBettingOptionView[2];
        // A width of 0 with weight 1 makes the grid take all the width left over after the
        // fixed-width dan view.
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(0, optionHeight, 1.0F);
        View gridContainer = BettingOptionLayouts.createWinLoseRow(getActivity(), new TwoOneOptionClickAction(this),
                                              new TwoOneViewsCollector(this, views));
        layout.addView(gridContainer, gridParams);
        SportsBettingOptionView danView = SportsOptionViews.createDanOptionView(getActivity(), new DanClickAction(this));
        // The dan width comes from the betting_sports_option_dan_width dimension, and its height
        // matches the grid's optionHeight.
        LinearLayout.LayoutParams danParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width), optionHeight);
        // The negative left margin slides the dan view over the grid by strokeWidth pixels.
        danParams.setMargins(-strokeWidth, 0, 0, 0);
        layout.addView(danView, danParams);
        // Tag order is win, lose, dan. bindMatchOptions relies on getDrawView() returning the view passed
        // third.
        layout.setTag(new WinDrawLoseViews(views[0], views[1], danView));
        return layout;
    }
}
