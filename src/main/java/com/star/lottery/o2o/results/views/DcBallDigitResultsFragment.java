/*
 * Issue result screen for the DcBall lottery: DigitResultsFragment loads and lays out the results,
 * and this subclass only picks the lottery type sent with the request and inflates the base digit
 * header.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;

public class DcBallDigitResultsFragment extends DigitResultsFragment {

    public static DcBallDigitResultsFragment create() {
        return new DcBallDigitResultsFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.DcBall;
    }

    @Override
    protected View createHeaderView(){
        return View.inflate(getActivity(), R.layout.results_digit_base_header, null);
    }
}
