/*
 * Jclq betting screen that supplies the base sports betting fragment with four things: the Jclq
 * lottery type, every JclqBettingCategory as the category list, WinLoseAndHWinLose as the default,
 * and a factory that maps each category to the fragment showing its options. newInstance passes
 * the starting category id through the base class's argument bundle.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.betting.sports.confirm.BettingSportsFragment;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class JclqBettingFragment extends BettingSportsFragment {

    public static JclqBettingFragment newInstance(Integer defaultCategoryId) {
        JclqBettingFragment fragment = new JclqBettingFragment();
        fragment.setArguments(createArguments(defaultCategoryId));
        return fragment;
    }

    /**
     * Built once from all enum values and shared by every instance, so the category order follows
     * the enum declaration order.
     */
    private static final ArrayWrapper<JclqBettingCategory> categories = ArrayWrapper.of(JclqBettingCategory.values());

    @Override
    protected Fragment createOptionsFragment(ISportsBettingCategory bettingCategory) {
        // Categories with no branch below get null, so a category added to the enum also needs a
        // case here.
        if (bettingCategory.equals(JclqBettingCategory.WinLoseAndHWinLose)) {
            return JclqWinLoseHWinLoseFragment.newInstance();
        }
        if (bettingCategory.equals(JclqBettingCategory.BigSmall)) {
            return JclqBigSmallFragment.newInstance();
        }
        if (bettingCategory.equals(JclqBettingCategory.Single)) {
            return JclqSingleAdapter.newInstance();
        }
        if (bettingCategory.equals(JclqBettingCategory.MinPass)) {
            return JclqMinPassAdapter.newInstance();
        }
        return null;
    }

    @Override
    public LotteryType getCurrentLotteryType() {
        return LotteryType.Jclq;
    }

    @Override
    protected ISportsBettingCategory getDefaultCategory() {
        return JclqBettingCategory.WinLoseAndHWinLose;
    }

    @Override
    protected ArrayWrapper getCategories() {
        return categories;
    }

}
