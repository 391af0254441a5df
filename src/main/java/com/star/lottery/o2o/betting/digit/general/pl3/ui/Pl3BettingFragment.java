/*
 * Top-level Pl3 betting screen that offers every Pl3PlayType as a category and defaults to the
 * straight type P. For a chosen category it finds the play type with the same id and opens a
 * Pl3BettingDetailFragment whose target is this fragment.
 */
package com.star.lottery.o2o.betting.digit.general.pl3.ui;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.betting.digit.confirm.AbstractDigitBettingFragment;
import com.star.lottery.o2o.betting.digit.general.pl3.models.Pl3PlayType;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class Pl3BettingFragment extends AbstractDigitBettingFragment {


    /**
     * Built once from Pl3PlayType.values() and shared by the category lookup and the category
     * list.
     */
    private static final ArrayWrapper<Pl3PlayType> PLAY_TYPES = ArrayWrapper.of(Pl3PlayType.values());

    public static Pl3BettingFragment newInstance(Integer terminalId) {
        Pl3BettingFragment fragment = new Pl3BettingFragment();
        fragment.setArguments(createArguments(terminalId));
        return fragment;
    }


    @Override
    protected Fragment createOptionsFragment(IDigitBettingCategory category, ContentEntry initialOption) {
        // Matching is by id alone, so a category resolves only if its id equals that of some Pl3
        // play type; if findFirst yields null here, the switch throws NullPointerException.
        Pl3PlayType type = PLAY_TYPES.findFirst(new Pl3CategoryMatcher(this, category));
        switch (type) {
            case P:
            case Group3:
            case Group6:
                Pl3BettingDetailFragment fragment = Pl3BettingDetailFragment.newInstance(category, type, initialOption);
                // The target link lets the detail fragment reach this fragment, with request code
                // 0.
                fragment.setTargetFragment(this, 0);
                return fragment;
        }
        // Any play type not listed in the switch ends here with a RuntimeException.
        throw new RuntimeException("投注分类不正确.");
    }

    @Override
    protected LotteryType getCurrentLotteryType() {
        return LotteryType.Pl3;
    }

    @Override
    protected IDigitBettingCategory defaultCategory() {
        return Pl3PlayType.P;
    }

    @Override
    protected ArrayWrapper categories() {
        return PLAY_TYPES;
    }
}
