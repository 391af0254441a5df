/*
 * Options screen for the TwoOne category, whose header is a single win-lose row with no dan view.
 * getHeaderView collects the two cells through TwoOneFragmentViewsCollector and tags the row with
 * WinDrawLoseViews. bindScheduleView reads that tag and binds both cells, with
 * TwoOneFragmentMixOptionFunc building each MixOption. Match items are shown by TwoOneDanFragment.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.jj.jczq.options.BettingOptionLayouts;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.WinDrawLoseViews;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class TwoOneFragment extends MixBettingFragmentBase {
    public static TwoOneFragment newInstance() {
        return new TwoOneFragment();
    }

    @Override
    protected void bindScheduleView(View view, SportsBettingSalesDataItem item, int position) {
        // The tag must be the WinDrawLoseViews set in getHeaderView, or the cast throws.
        BettingOptionLayouts.bindOptions(selection, getLotteryType(), (WinDrawLoseViews) view.getTag(), item, new TwoOneFragmentMixOptionFunc(this));
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.TwoOne;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return TwoOneDanFragment.class;
    }

    @Override
    protected View getHeaderView() {
        // Filled by the collector during createWinLoseRow and read right after it returns.
        SportsBettingOptionView views[] = new SportsBettingOptionView[2];
        View gridContainView = BettingOptionLayouts.createWinLoseRow(
                getActivity(),
                new TwoOneFragmentClickAction(this),
                new TwoOneFragmentViewsCollector(this, views)
        );
        // The row spans the full width at the fragment's optionHeight.
        gridContainView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, optionHeight));
        // The third view is null because the header has no dan view, so getDrawView on this tag
        // returns null.
        gridContainView.setTag(new WinDrawLoseViews(views[0], views[1], null));
        return gridContainView;
    }
}
