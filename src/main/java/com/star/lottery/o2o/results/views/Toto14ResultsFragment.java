/*
 * Shows a Toto14 issue: the list items are the issue's matches, each row is built and filled by
 * the Toto14 helpers in ZcResultViews, and a Toto14 header is placed above them. Bonus and sale
 * details, loading and list sizing come from ZcResultsFragment.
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

public class Toto14ResultsFragment extends ZcResultsFragment {

    public static Toto14ResultsFragment newInstance() {
        return new Toto14ResultsFragment();
    }

    public ZcResultHolder createMatchHolder(ViewGroup parent) {
        return ZcResultViews.createToto14Holder(getActivity());
    }

    @Override
    protected List<ZcResultsData.Matchs> parseList(ZcResultsData results) {
        // The match list is used exactly as getMatchs returns it.
        return results.getMatchs();
    }

    public void bindMatch(ZcResultHolder holder, ZcResultsData.Matchs data, int position) {
        ZcResultViews.bindToto14(getActivity(), holder, data);
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Toto14;
    }

    /**
     * The list's bind and create calls go through bindMatch and createMatchHolder, so overriding
     * those two changes how rows are built.
     */
    @Override
    public void bind(ZcResultHolder holder, ZcResultsData.Matchs data, int position) {
        bindMatch(holder, data, position);
    }

    @Override
    protected View createHeaderView() {
        return View.inflate(getActivity(), R.layout.results_toto14_header, null);
    }

    @Override
    public ZcResultHolder create(ViewGroup parent) {
        return createMatchHolder(parent);
    }
}
