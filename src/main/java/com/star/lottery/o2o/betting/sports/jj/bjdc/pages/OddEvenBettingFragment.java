package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;

/**
 * Confirm page for Bjdc odd/even bets: the option row of OddEvenSinglePage with a dan cell on its
 * right.
 */
public class OddEvenBettingFragment extends GoalsBettingFragment {

    @Override
    protected ISportsPlayType getSportsPlayType() {
        return BjdcPlayType.OddEven;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.OddEven;
    }
}
