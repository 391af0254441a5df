package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;

/**
 * Confirm page for Bjdc odd/even goals bets; play type and category match OddEvenSinglePage.
 */
public class OddEvenBettingFragment extends BjdcSelectionRow {

    @Override
    protected ISportsPlayType getSportsPlayType() {
        return BjdcPlayType.OddEven;
    }

    @Override
    protected IPlayType getPlayType() {
        return getSportsPlayType();
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.OddEven;
    }
}
