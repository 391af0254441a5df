/*
 * Specializes the digit-results fragment for the Fc3D lottery type. It supplies that type and a
 * header view inflated from the shared digit header layout with no parent.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;

public class Fc3DResultsFragment extends DigitResultsFragment {
    public static Fc3DResultsFragment newInstance() {
        return new Fc3DResultsFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Fc3D;
    }

    @Override
    protected View createHeaderView() {
        return View.inflate(getActivity(), R.layout.results_digit_base_header, null);
    }
}
