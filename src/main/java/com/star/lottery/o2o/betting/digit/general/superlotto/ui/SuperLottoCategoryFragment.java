/*
 * Category screen for SuperLotto betting that plugs the play types into
 * AbstractDigitBettingFragment. The overrides supply the category list (all enum constants), the
 * default category Main and the lottery type. createOptionsFragment maps a chosen category back to
 * a SuperLottoPlayType by id and builds a SuperLottoSelectionFragment with this fragment as its
 * target.
 */
package com.star.lottery.o2o.betting.digit.general.superlotto.ui;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.betting.digit.confirm.AbstractDigitBettingFragment;
import com.star.lottery.o2o.betting.digit.general.superlotto.models.SuperLottoPlayType;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SuperLottoCategoryFragment extends AbstractDigitBettingFragment {

    private static final ArrayWrapper<SuperLottoPlayType> playTypes = ArrayWrapper.of(SuperLottoPlayType.values());

    /**
     * The Integer id, which may be null, goes straight into the base class's createArguments.
     */
    public static SuperLottoCategoryFragment newInstance(Integer filterPlayTypeId) {
        SuperLottoCategoryFragment fragment = new SuperLottoCategoryFragment();
        fragment.setArguments(createArguments(filterPlayTypeId));
        return fragment;
    }

    @Override
    protected Fragment createOptionsFragment(IDigitBettingCategory category, ContentEntry contentEntry) {
        // The lookup compares ids rather than identity, so any category that shares Main's id
        // resolves to Main.
        SuperLottoPlayType playType = playTypes.findFirst(new PlayTypeIdFilter(category));
        switch (playType) {
            case Main: {
                Fragment fragment = SuperLottoSelectionFragment.newInstance(category, playType, contentEntry);
                // Setting the target with request code 0 lets the selection fragment refer back to
                // this category fragment.
                fragment.setTargetFragment(this, 0);
                return fragment;
            }

            default:
                throw new RuntimeException("投注分类不正确.");
        }
    }

    @Override
    protected LotteryType getCurrentLotteryType() {
        return LotteryType.SuperLotto;
    }

    @Override
    protected IDigitBettingCategory defaultCategory() {
        return SuperLottoPlayType.Main;
    }

    @Override
    protected ArrayWrapper categories() {
        return SuperLottoCategoryFragment.playTypes;
    }
}
