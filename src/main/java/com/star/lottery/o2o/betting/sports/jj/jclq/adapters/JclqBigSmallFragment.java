/*
 * BigSmall betting screen for Jclq with dan support: it creates a HasDanSportsSelection, turns
 * each option into a plain Option, and names JclqBigSmallDanFragment as the class for per-match
 * items. getHeaderView builds one BigSmall option row through JclqOptionHelper, captures the row
 * and its holder via JclqBigSmallViewCapture, and tags the row with that holder. bindScheduleView
 * reads the tag back to bind odds for one match, and taps on header options go to
 * checkMaxSelection.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.JclqOptionHelper;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class JclqBigSmallFragment extends JclqDanBettingFragment {

    public static JclqBigSmallFragment newInstance() {
        return new JclqBigSmallFragment();
    }

    @Override
    protected Option createOption(ISportsPlayType playType, ISportsOption option) {
        return SportsSchemes.toOption(option);
    }

    @Override
    protected void bindScheduleView(View view, SportsBettingSalesDataItem matchSalesDataItem, int index) {
        // The tag is the OptionRowHolder set in getHeaderView, so views must come from there for this
        // cast to succeed.
        OptionRowHolder holder = (OptionRowHolder) view.getTag();
        JclqOptionHelper.bindOdds(getActivity(), this.selection, getLotteryType(), JclqPlayType.BigSmall, holder, matchSalesDataItem, index);
    }

    @Override
    protected BaseHasDanSelection createSelection() {
        // Goes through createHasDanSelection so a subclass can supply a different
        // HasDanSportsSelection without overriding createSelection.
        return createHasDanSelection();
    }

    protected HasDanSportsSelection createHasDanSelection() {
        return new HasDanSportsSelection();
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return JclqPlayType.BigSmall;
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.BigSmall;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        // Per-match items are rendered by JclqBigSmallDanFragment, whose rows carry the dan
        // toggle.
        return JclqBigSmallDanFragment.class;
    }

    @Override
    protected View getHeaderView() {
        // One-slot arrays let the capture callback return both the row view and its holder to this
        // method.
        final View[] views = new View[1];
        final OptionRowHolder[] selections = new OptionRowHolder[1];

        final JclqBigSmallOptionFunc optionFunc = new JclqBigSmallOptionFunc(this);
        final JclqBigSmallClickAction clickAction = new JclqBigSmallClickAction(this);
        final JclqBigSmallViewCapture viewCapture = new JclqBigSmallViewCapture(this, selections, views);

        // The capture only records the row; sizing and tagging happen below, so views[0] must be
        // set by this call or the next line throws a NullPointerException.
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.BigSmall, optionFunc, null, clickAction, viewCapture);

        views[0].setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, optionHeight));
        // bindScheduleView casts this tag to OptionRowHolder, so it must be the holder captured
        // with this row.
        views[0].setTag(selections[0]);
        return views[0];
    }

}
