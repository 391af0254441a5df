/*
 * Category screen for this lottery that turns a chosen category into its options fragment. The
 * static play-type list serves both as the category choices and as the lookup table, with Main as
 * the default. createOptionsFragment resolves the category by id, builds a DcBallContentFragment
 * and sets this fragment as its target with request code 0, so results can come back here.
 */
package com.star.lottery.o2o.betting.digit.general.dcball.ui;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.betting.digit.confirm.AbstractDigitBettingFragment;
import com.star.lottery.o2o.betting.digit.general.dcball.models.DcBallPlayType;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class DcBallCategoryFragment extends AbstractDigitBettingFragment {
    private static final ArrayWrapper<DcBallPlayType> playTypeList = ArrayWrapper.of(DcBallPlayType.values());

    @Override
    protected IDigitBettingCategory defaultCategory() {
        return DcBallPlayType.Main;
    }

    @Override
    protected ArrayWrapper categories() {
        return playTypeList;
    }

    @Override
    protected LotteryType getCurrentLotteryType() { return LotteryType.DcBall; }

    @Override
    protected Fragment createOptionsFragment(IDigitBettingCategory category, ContentEntry entry) {
        // If this lookup yields null, the switch below throws NullPointerException.
        DcBallPlayType playType = playTypeList.findFirst(new DcBallCategoryFilter(this, category));
        switch (playType) {
            case Main:
                Fragment fragment = DcBallContentFragment.newInstance(category, playType, entry);
                fragment.setTargetFragment(this, 0);
                return fragment;
        }
        // Any constant without a case ends here, so a new play type needs its own branch above.
        throw new RuntimeException("投注分类不正确.");
    }

    public static DcBallCategoryFragment newInstance(Integer initialCategory) {
        DcBallCategoryFragment categoryFragment = new DcBallCategoryFragment();
        categoryFragment.setArguments(createArguments(initialCategory));
        return categoryFragment;
    }
}
