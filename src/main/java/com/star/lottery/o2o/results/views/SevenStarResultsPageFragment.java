/*
 * Digit-results list page for the SevenStar lottery type. createFragment builds a
 * SevenStarResultsFragment for one issue and passes the issue number in a fresh arguments bundle
 * under the key ISSUE_ID.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class SevenStarResultsPageFragment extends DigitResultsListFragment {
    public static SevenStarResultsPageFragment newInstance() {
        return new SevenStarResultsPageFragment();
    }

    @Override
    protected Fragment createFragment(int issue) {
        SevenStarResultsFragment fragment = SevenStarResultsFragment.newInstance();
        Bundle arguments = new Bundle();
        // Each created fragment gets its own bundle, so pages for different issues never share
        // arguments.
        arguments.putInt("ISSUE_ID", issue);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.SevenStar;
    }
}
