/*
 * Two-section selection screen for SuperLotto that feeds TwoSelectionOptionsFragment its bounds
 * from the SuperLottoPlayType constants: 5 to 16 front picks and 2 to 8 back picks. Instances come
 * from newInstance, which packs the category, play type and content entry into the arguments, and
 * SuperLottoCategoryFragment creates it with itself as target.
 */
package com.star.lottery.o2o.betting.digit.general.superlotto.ui;

import com.star.lottery.o2o.betting.digit.confirm.TwoSelectionOptionsFragment;
import com.star.lottery.o2o.betting.digit.general.superlotto.models.SuperLottoPlayType;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class SuperLottoSelectionFragment extends TwoSelectionOptionsFragment {

    public static SuperLottoSelectionFragment newInstance(IDigitBettingCategory category, IDigitPlayType playType, ContentEntry contentEntry) {
        SuperLottoSelectionFragment fragment = new SuperLottoSelectionFragment();
        fragment.setArguments(createArguments(category, playType, contentEntry));
        return fragment;
    }

    @Override
    protected int getFirstMinCount() {
        return SuperLottoPlayType.FirstSelectionMinSelectAmount;
    }

    /**
     * Max counts use the Filter constants and option counts use the Normal constants; both pairs
     * hold 16 and 8, so the two values agree for each section.
     */
    @Override
    protected int getFirstMaxCount() {
        return SuperLottoPlayType.FirstSelectionFilterMaxCount;
    }

    @Override
    protected int getFirstOptionCount() {
        return SuperLottoPlayType.FirstSelectionNormalMaxCount;
    }

    @Override
    protected int getSecondMinCount() {
        return SuperLottoPlayType.SecondSelectionMinSelectAmount;
    }

    @Override
    protected int getSecondMaxCount() {
        return SuperLottoPlayType.SecondSelectionFilterMaxCount;
    }

    @Override
    protected int getSecondOptionCount() {
        return SuperLottoPlayType.SecondSelectionNormalMaxCount;
    }

    /**
     * Points the base class at SuperLottoPlayTypeSource as the picker screen class.
     */
    @Override
    protected Class<? extends BaseBettingFragment> getPickerClass() {
        return SuperLottoPlayTypeSource.class;
    }
}
