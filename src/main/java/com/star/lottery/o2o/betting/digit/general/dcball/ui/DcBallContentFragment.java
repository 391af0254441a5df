/*
 * Options fragment for both sections of a pick, giving the two-section base class its limits from
 * the DcBallPlayType constants. newInstance stores category, play type and entry as fragment
 * arguments, which Android keeps when it recreates the fragment. The first section gets a minimum
 * of 6 and the second a minimum of 1; both sections use 16 as maximum and as option count.
 * getPickerClass names DcBallBettingConfig, the confirm fragment for this lottery.
 */
package com.star.lottery.o2o.betting.digit.general.dcball.ui;

import com.star.lottery.o2o.betting.digit.confirm.TwoSelectionOptionsFragment;
import com.star.lottery.o2o.betting.digit.general.dcball.models.DcBallPlayType;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class DcBallContentFragment extends TwoSelectionOptionsFragment {
    public static DcBallContentFragment newInstance(IDigitBettingCategory category,
                                                    IDigitPlayType playType, ContentEntry entry) {
        DcBallContentFragment contentFragment = new DcBallContentFragment();
        contentFragment.setArguments(createArguments(category, playType, entry));
        return contentFragment;
    }

    @Override
    protected int getFirstMaxCount() {
        return DcBallPlayType.FirstSelectionNormalMaxCount;
    }

    @Override
    protected int getFirstOptionCount() {
        // The option count comes from the filter cap, not the normal cap; both are 16, so changing
        // either constant alters a different limit.
        return DcBallPlayType.FirstSelectionFilterMaxCount;
    }

    @Override
    protected int getSecondMinCount() {
        return DcBallPlayType.SecondSelectionMinSelectAmount;
    }

    @Override
    protected int getSecondMaxCount() {
        return DcBallPlayType.SecondSelectionNormalMaxCount;
    }

    @Override
    protected int getSecondOptionCount() {
        return DcBallPlayType.SecondSelectionFilterMaxCount;
    }

    @Override
    protected int getFirstMinCount() {
        return DcBallPlayType.FirstSelectionMinSelectAmount;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getPickerClass() {
        return DcBallBettingConfig.class;
    }
}
