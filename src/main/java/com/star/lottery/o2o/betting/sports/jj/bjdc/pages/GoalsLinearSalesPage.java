package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

/**
 * Bjdc total goals options page; rows are drawn by GoalsBettingFragment, returned from getItemViewClass.
 */
public class GoalsLinearSalesPage extends SingleOptionFragment {
    public static GoalsLinearSalesPage newInstance() {
        return new GoalsLinearSalesPage();
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.Goals;
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return BjdcPlayType.Goals;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return GoalsBettingFragment.class;
    }
}
