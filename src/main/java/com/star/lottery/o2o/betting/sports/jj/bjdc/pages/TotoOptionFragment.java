/*
 * Toto page of the Bjdc category screen, built on the simple match-selection base with
 * TotoDanFragment as its item view class. getHeaderView asks createTotoRow for one option row.
 * TotoViewAddAction captures the row's view and its RfRowViews into one-slot arrays, and the view
 * is then given full width and tagged with those RfRowViews. bindScheduleView reads the tag to
 * bind the row to the match data and selection, and clicks reach checkMaxSelection.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.BjdcOptionViews;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.RfRowViews;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class TotoOptionFragment extends BjdcSimpleBettingFragment {
    @Override
    protected ISportsPlayType getPlayType() {
        return BjdcPlayType.Toto;
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.Toto;
    }

    @Override
    protected View getHeaderView() {
        // both filled in by the row factory's callback
        final View[] views = new View[1];
        final RfRowViews[] selections = new RfRowViews[1];
        BjdcOptionViews.createTotoRow(getActivity(), new TotoOptionConvertFunc(this), new TotoViewClickAction(this), new TotoViewAddAction(this, views, selections));
        // views[0] is set only if createTotoRow calls the add action before it returns, so the
        // layout and tag here depend on that.
        views[0].setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, optionHeight));
        views[0].setTag(selections[0]);
        return views[0];
    }

    @Override
    protected void bindScheduleView(View view, SportsBettingSalesDataItem data, int row) {
        // The cast holds only for views made by getHeaderView.
        RfRowViews rf = (RfRowViews) view.getTag();
        BjdcOptionViews.bindRfRow(getActivity(), selection, getLotteryType(), rf, data);
    }

    public static TotoOptionFragment newInstance() {
        return new TotoOptionFragment();
    }


    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return TotoDanFragment.class;
    }
}
