/*
 * Digit-results list page for the Pl3 lottery type. createFragment builds a Pl3ResultsFragment for
 * one issue and passes the issue number in a fresh arguments bundle under the key ISSUE_ID.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class Pl3ResultsPageFragment extends DigitResultsListFragment {
    public static Pl3ResultsPageFragment newInstance() {
        return new Pl3ResultsPageFragment();
    }

    @Override
    protected Fragment createFragment(int issue) {
        Pl3ResultsFragment fragment = Pl3ResultsFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putInt("ISSUE_ID", issue);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Pl3;
    }
}
