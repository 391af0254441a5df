/*
 * Supplies the Jclq lottery type to the shared JjResultsFragment results screen, which is created
 * through a no-argument factory.
 */
package com.star.lottery.o2o.results.views;

import com.star.lottery.o2o.core.LotteryType;

/**
 * 竞彩篮球-赛果。
 */
public class JclqResultsFragment extends JjResultsFragment {

    public static JclqResultsFragment newInstance() {
        return new JclqResultsFragment();
    }

    @Override
    protected LotteryType lotteryType() {
        return LotteryType.Jclq;
    }
}
