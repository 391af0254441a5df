package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

/**
 * Bjdc odd/even page: the four options in a single row, picked right in the list; the picks are
 * confirmed on OddEvenBettingFragment.
 */
public class OddEvenSinglePage extends GoalsLinearSalesPage {
    public static OddEvenSinglePage newInstance() {
        return new OddEvenSinglePage();
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return BjdcPlayType.OddEven;
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.OddEven;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return OddEvenBettingFragment.class;
    }
}
