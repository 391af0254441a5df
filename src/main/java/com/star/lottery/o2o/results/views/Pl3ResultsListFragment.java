/*
 * Lists Pl3 results issues through DigitResultsListFragment; each expanded row shows a
 * Pl3ResultsFragment for that row's issue.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class Pl3ResultsListFragment extends DigitResultsListFragment {

    public static Pl3ResultsListFragment create() {
        return new Pl3ResultsListFragment();
    }

    @Override
    protected Fragment createFragment(int issueId)
    {
        // Each call builds a new fragment, and the list fragment handles reusing existing ones
        // through the position tag.
        Pl3ResultsFragment fragment = Pl3ResultsFragment.newInstance();
        Bundle args = new Bundle();
        args.putInt("ISSUE_ID", issueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Pl3;
    }
}
