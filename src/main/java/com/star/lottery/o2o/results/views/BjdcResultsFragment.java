/*
 * Supplies the Bjdc lottery type to the shared JjResultsFragment results screen, which is created
 * through a no-argument factory.
 */
package com.star.lottery.o2o.results.views;

import com.star.lottery.o2o.core.LotteryType;

/**
 * 北京单场-赛果。
 */
public class BjdcResultsFragment extends JjResultsFragment {

    public static BjdcResultsFragment newInstance() {
        return new BjdcResultsFragment();
    }

    @Override
    protected LotteryType lotteryType() {
        return LotteryType.Bjdc;
    }
}
