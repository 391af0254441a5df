/*
 * Lists DcBall results issues through DigitResultsListFragment, which calls createFragment to fill
 * an expanded row with a DcBallDigitResultsFragment for that row's issue.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class DcBallResultsListFragment extends DigitResultsListFragment {

    public static DcBallResultsListFragment create() {
        return new DcBallResultsListFragment();
    }

    @Override
    protected Fragment createFragment(int issueId)
    {
        DcBallDigitResultsFragment fragment = DcBallDigitResultsFragment.create();
        Bundle args = new Bundle();
        // DigitResultsFragment.createRequest reads this same ISSUE_ID key, so renaming it on only
        // one side breaks the request.
        args.putInt("ISSUE_ID", issueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.DcBall;
    }
}
