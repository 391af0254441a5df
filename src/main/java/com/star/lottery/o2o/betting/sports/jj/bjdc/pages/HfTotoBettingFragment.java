package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;

/**
 * Confirm page for Bjdc half/full time result bets; play type and category match HfTotoSalesFragment.
 */
public class HfTotoBettingFragment extends BjdcSelectionRow {

    @Override
    protected ISportsPlayType getSportsPlayType() {
        return BjdcPlayType.HfToto;
    }

    @Override
    protected IPlayType getPlayType() {
        return getSportsPlayType();
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.HfToto;
    }
}
