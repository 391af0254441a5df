/*
 * Top-level Jczq betting screen. It gives BettingSportsFragment the lottery type, the full
 * category list and the default category, which is Toto. It also maps each JczqBettingCategory to
 * the fragment that shows that category's options.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.betting.sports.confirm.BettingSportsFragment;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class JczqBettingFragment extends BettingSportsFragment {
    /**
     * Built once from every JczqBettingCategory value and shared by all instances.
     */
    private static final ArrayWrapper<JczqBettingCategory> categories = ArrayWrapper.of(JczqBettingCategory.values());

    public static JczqBettingFragment newInstance(Integer defaultCategoryId) {
        JczqBettingFragment fragment = new JczqBettingFragment();
        // Setting the arguments before the fragment is attached keeps them available when the
        // fragment manager recreates it.
        fragment.setArguments(createArguments(defaultCategoryId));
        return fragment;
    }

    @Override
    protected ISportsBettingCategory getDefaultCategory() {
        return JczqBettingCategory.Toto;
    }

    @Override
    protected ArrayWrapper getCategories() {
        return categories;
    }

    @Override
    public LotteryType getCurrentLotteryType() {
        return LotteryType.Jczq;
    }

    @Override
    protected Fragment createOptionsFragment(ISportsBettingCategory category) {
        // Matching uses equals, so a null category throws here. Single maps to MixTotoFragment and
        // MinPass maps to MixSingleFragment.
        if (category.equals(JczqBettingCategory.Toto)) {
            return TotoFragment.newInstance();
        } else if (category.equals(JczqBettingCategory.Single)) {
            return MixTotoFragment.newInstance();
        } else if (category.equals(JczqBettingCategory.MinPass)) {
            return MixSingleFragment.newInstance();
        } else if (category.equals(JczqBettingCategory.TwoOne)) {
            return TwoOneFragment.newInstance();
        }
        // A category that matches none of the four branches yields null, so no options fragment is
        // created.
        return null;
    }
}
