/*
 * Specializes the digit-results fragment for the Pl5 lottery type. It supplies that type and a
 * header view inflated from the shared digit header layout with no parent.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;

public class Pl5ResultsFragment extends DigitResultsFragment {
    public static Pl5ResultsFragment newInstance() {
        return new Pl5ResultsFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Pl5;
    }

    @Override
    protected View createHeaderView() {
        return View.inflate(getActivity(), R.layout.results_digit_base_header, null);
    }
}
