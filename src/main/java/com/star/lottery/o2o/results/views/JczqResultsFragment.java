/*
 * Supplies the Jczq lottery type to the shared JjResultsFragment results screen, which is created
 * through a no-argument factory.
 */
package com.star.lottery.o2o.results.views;

import com.star.lottery.o2o.core.LotteryType;

/**
 * 竞彩足球-赛果。
 */
public class JczqResultsFragment extends JjResultsFragment {
    public static JczqResultsFragment newInstance() {
        return new JczqResultsFragment();
    }

    @Override
    protected LotteryType lotteryType() {
        return LotteryType.Jczq;
    }
}
