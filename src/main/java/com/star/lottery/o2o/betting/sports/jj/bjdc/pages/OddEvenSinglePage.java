package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

/**
 * Bjdc odd/even goals options page; rows are drawn by OddEvenBettingFragment, returned from getItemViewClass.
 */
public class OddEvenSinglePage extends SingleOptionFragment {
    public static OddEvenSinglePage newInstance() {
        return new OddEvenSinglePage();
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.OddEven;
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return BjdcPlayType.OddEven;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return OddEvenBettingFragment.class;
    }
}
