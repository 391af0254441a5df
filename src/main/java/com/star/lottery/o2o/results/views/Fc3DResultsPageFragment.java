package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.LotteryType;

/**
 * 福彩3D开奖记录：按期次列出，展开的一期显示其开奖详情
 */
public class Fc3DResultsPageFragment extends DigitResultsListFragment {
    public static Fc3DResultsPageFragment newInstance() {
        return new Fc3DResultsPageFragment();
    }

    @Override
    protected Fragment createFragment(int issue) {
        Fc3DResultsFragment fragment = Fc3DResultsFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putInt("ISSUE_ID", issue);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Fc3D;
    }
}
