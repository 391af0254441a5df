/*
 * Shows the matches of one Goal4 issue on top of ZcResultsFragment. parseList takes the match list
 * out of the loaded ZcResultsData. create builds each row holder and bind fills a row from one
 * match, both by passing straight through to ZcResultViews. The header layout used here is
 * specific to this lottery.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.item.ZcResultHolder;
import com.star.lottery.o2o.results.item.ZcResultViews;
import com.star.lottery.o2o.results.models.ZcResultsData;

import java.util.List;

public class Goal4ResultsListFragment extends ZcResultsFragment {
    public static Goal4ResultsListFragment create() {
        return new Goal4ResultsListFragment();
    }

    public ZcResultHolder newViewHolder(ViewGroup parent) {
        return ZcResultViews.createGold4Holder(getActivity());
    }

    @Override
    protected List<ZcResultsData.Matchs> parseList(ZcResultsData data) {
        return data.getMatchs();
    }

    /**
     * The position is not used, so a row's content depends only on its match.
     */
    public void bindMatch(ZcResultHolder viewHolder, ZcResultsData.Matchs match, int position) {
        ZcResultViews.bindGold4(getActivity(), viewHolder, match);
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Goal4;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ZcResultHolder viewHolder, ZcResultsData.Matchs item, int position) {
        bindMatch(viewHolder, item, position);
    }

    @Override
    protected View createHeaderView() {
        return View.inflate(getActivity(), R.layout.results_gold4_header, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ZcResultHolder create(ViewGroup parent) {
        return newViewHolder(parent);
    }

}
