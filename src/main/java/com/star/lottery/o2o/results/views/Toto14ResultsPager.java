/*
 * Lists Toto14 issues. Opening a row creates a Toto14ResultsFragment whose "ISSUE_ID" argument is
 * read by ZcResultsFragment.createRequest to load that issue.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class Toto14ResultsPager extends ResultsListFragment2 {

    @Override
    protected Fragment createFragment(int issueId) {
        Toto14ResultsFragment fragment = Toto14ResultsFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("ISSUE_ID", issueId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Toto14;
    }

    public static Toto14ResultsPager newInstance() {
        return new Toto14ResultsPager();
    }
}
