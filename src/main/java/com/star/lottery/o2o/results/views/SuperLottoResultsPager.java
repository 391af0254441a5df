/*
 * Lists SuperLotto issues through DigitResultsListFragment. Opening a row creates a
 * SuperLottoResultsFragment that carries the issue id under "ISSUE_ID" in its arguments.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

public class SuperLottoResultsPager extends DigitResultsListFragment {

    @Override
    protected Fragment createFragment(int issueId) {
        SuperLottoResultsFragment fragment = SuperLottoResultsFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("ISSUE_ID", issueId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.SuperLotto;
    }

    public static SuperLottoResultsPager newInstance() {
        return new SuperLottoResultsPager();
    }
}
