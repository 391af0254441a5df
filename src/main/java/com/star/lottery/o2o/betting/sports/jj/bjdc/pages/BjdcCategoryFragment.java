/*
 * Lists the Bjdc betting categories as pages of the shared sports betting screen and builds the
 * options page for whichever category is chosen, starting on Toto. newInstance puts an optional
 * default index into the base class's arguments. The category list is built once from every
 * BjdcBettingCategory value and is shared by all instances.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.betting.sports.confirm.BettingSportsFragment;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class BjdcCategoryFragment extends BettingSportsFragment {
    private static final ArrayWrapper<BjdcBettingCategory> categories = ArrayWrapper.of(BjdcBettingCategory.values());


    /**
     * defaultIndex may be null; it is passed unchanged to createArguments.
     */
    public static BjdcCategoryFragment newInstance(Integer defaultIndex) {
        final BjdcCategoryFragment fragment = new BjdcCategoryFragment();
        fragment.setArguments(createArguments(defaultIndex));
        return fragment;
    }

    @Override
    protected ArrayWrapper getCategories() {
        return categories;
    }

    @Override
    public LotteryType getCurrentLotteryType() {
        return LotteryType.Bjdc;
    }

    @Override
    protected Fragment createOptionsFragment(ISportsBettingCategory bettingCategory) {
        // Each category maps to its own page type; any category not listed here yields null.
        return bettingCategory.equals(BjdcBettingCategory.Toto) ? TotoOptionFragment.newInstance() :
                bettingCategory.equals(BjdcBettingCategory.Goals) ? GoalsLinearSalesPage.newInstance() :
                        bettingCategory.equals(BjdcBettingCategory.OddEven) ? OddEvenSinglePage.newInstance() :
                                bettingCategory.equals(BjdcBettingCategory.Score) ? ScoreOptionFragment.newInstance() :
                                        bettingCategory.equals(BjdcBettingCategory.HfToto) ? HfTotoSalesFragment.newInstance() : null;
    }

    @Override
    protected ISportsBettingCategory getDefaultCategory() {
        return BjdcBettingCategory.Toto;
    }
}
