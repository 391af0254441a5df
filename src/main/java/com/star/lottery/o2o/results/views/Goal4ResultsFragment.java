/*
 * Results issue list for the Goal4 lottery, built on ResultsListFragment2, where each issue's
 * detail is shown by a Goal4ResultsListFragment.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class Goal4ResultsFragment extends ResultsListFragment2 {
    public static Goal4ResultsFragment create() {
        return new Goal4ResultsFragment();
    }

    @Override
    protected Fragment createFragment(int issueId){
        Goal4ResultsListFragment fragment= Goal4ResultsListFragment.create();
        Bundle args = new Bundle();
        // The child fragment receives its issue only through this ISSUE_ID argument, so the key
        // must match what it reads.
        args.putInt("ISSUE_ID", issueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Goal4;
    }
}
