package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;

/**
 * 七星彩一期的开奖详情
 */
public class SevenStarResultsFragment extends DigitResultsFragment {
    public static SevenStarResultsFragment newInstance() {
        return new SevenStarResultsFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.SevenStar;
    }

    @Override
    protected View createHeaderView() {
        return View.inflate(getActivity(), R.layout.results_digit_base_header, null);
    }
}
