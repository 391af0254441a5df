/*
 * Shows a Toto6 issue: the list items are the issue's matches, each row is built and filled by the
 * Toto6 helpers in ZcResultViews, and a Toto6 header is placed above them. Bonus and sale details,
 * loading and list sizing come from ZcResultsFragment.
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

public class Toto6ResultsFragment extends ZcResultsFragment {

    public static Toto6ResultsFragment newInstance() {
        return new Toto6ResultsFragment();
    }

    public ZcResultHolder createMatchHolder(ViewGroup parent) {
        return ZcResultViews.createToto6Holder(getActivity());
    }

    @Override
    protected List<ZcResultsData.Matchs> parseList(ZcResultsData results) {
        // The match list is used exactly as getMatchs returns it.
        return results.getMatchs();
    }

    public void bindMatch(ZcResultHolder holder, ZcResultsData.Matchs data, int position) {
        ZcResultViews.bindToto6(getActivity(), holder, data);
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Toto6;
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
        return View.inflate(getActivity(), R.layout.results_toto6_header, null);
    }

    @Override
    public ZcResultHolder create(ViewGroup parent) {
        return createMatchHolder(parent);
    }
}
