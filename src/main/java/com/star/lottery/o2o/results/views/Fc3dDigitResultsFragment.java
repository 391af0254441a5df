/*
 * Issue result screen for the Fc3D lottery: a DigitResultsFragment subclass that supplies the
 * lottery type for its request and inflates the base digit header.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;

public class Fc3dDigitResultsFragment extends DigitResultsFragment {

    public static Fc3dDigitResultsFragment create() {
        return new Fc3dDigitResultsFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Fc3D;
    }

    @Override
    protected View createHeaderView(){
        return View.inflate(getActivity(), R.layout.results_digit_base_header, null);
    }

}
