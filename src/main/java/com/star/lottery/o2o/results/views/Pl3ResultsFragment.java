/*
 * Specializes the digit-results fragment for the Pl3 lottery type. It supplies that type and a
 * header view inflated from the shared digit header layout with no parent.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;

public class Pl3ResultsFragment extends DigitResultsFragment {
    public static Pl3ResultsFragment newInstance() {
        return new Pl3ResultsFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Pl3;
    }

    @Override
    protected View createHeaderView() {
        return View.inflate(getActivity(), R.layout.results_digit_base_header, null);
    }
}
