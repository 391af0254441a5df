/*
 * Digit-results list page for the Pl5 lottery type. createFragment builds a Pl5ResultsFragment for
 * one issue and passes the issue number in a fresh arguments bundle under the key ISSUE_ID.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class Pl5ResultsPageFragment extends DigitResultsListFragment {
    public static Pl5ResultsPageFragment newInstance() {
        return new Pl5ResultsPageFragment();
    }

    @Override
    protected Fragment createFragment(int issue) {
        Pl5ResultsFragment fragment = Pl5ResultsFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putInt("ISSUE_ID", issue);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Pl5;
    }
}
