/*
 * Category screen for this lottery: it offers every Fc3DPlayType as a category, defaulting to P,
 * and creates an options fragment for the chosen one. createOptionsFragment finds the play type
 * whose id equals the category id. P, Group3 and Group6 all share Fc3DContentFragment and differ
 * only in the play type passed to it. Each gets this fragment as its target with request code 0.
 */
package com.star.lottery.o2o.betting.digit.general.fc3d.ui;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.betting.digit.confirm.AbstractDigitBettingFragment;
import com.star.lottery.o2o.betting.digit.general.fc3d.models.Fc3DPlayType;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class Fc3DCategoryFragment extends AbstractDigitBettingFragment {
    private static final ArrayWrapper<Fc3DPlayType> playTypeList = ArrayWrapper.of(Fc3DPlayType.values());

    @Override
    protected IDigitBettingCategory defaultCategory() {
        return Fc3DPlayType.P;
    }

    @Override
    protected ArrayWrapper categories() {
        return playTypeList;
    }

    @Override
    protected LotteryType getCurrentLotteryType() { return LotteryType.Fc3D; }

    @Override
    protected Fragment createOptionsFragment(IDigitBettingCategory category, ContentEntry entry) {
        // If this lookup yields null, the switch below throws NullPointerException.
        Fc3DPlayType playType = playTypeList.findFirst(new Fc3DCategoryFilter(this, category));
        switch (playType) {
            case P:
            case Group3:
            case Group6:
                Fragment fragment = Fc3DContentFragment.newInstance(category, playType, entry);
                fragment.setTargetFragment(this, 0);
                return fragment;
        }
        // Any constant without a case ends here, so a new Fc3DPlayType needs a branch above.
        throw new RuntimeException("投注分类不正确.");
    }

    public static Fc3DCategoryFragment newInstance(Integer initialCategory) {
        Fc3DCategoryFragment categoryFragment = new Fc3DCategoryFragment();
        categoryFragment.setArguments(createArguments(initialCategory));
        return categoryFragment;
    }
}
