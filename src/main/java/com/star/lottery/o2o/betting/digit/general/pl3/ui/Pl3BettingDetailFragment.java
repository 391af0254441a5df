/*
 * Option-picking screen for one Pl3 play type, built by a factory that packs the category, play
 * type and initial entry into the fragment arguments. It names Pl3PlayTypeProvider as the picker
 * class for its base fragment.
 */
package com.star.lottery.o2o.betting.digit.general.pl3.ui;

import com.star.lottery.o2o.betting.digit.confirm.AbstractDigitOptionsFragment;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class Pl3BettingDetailFragment extends AbstractDigitOptionsFragment {
    /**
     * Arguments set here are kept by Android when the fragment is recreated, so callers should use
     * this factory rather than the constructor.
     */
    public static Pl3BettingDetailFragment newInstance(IDigitBettingCategory category, IDigitPlayType playType, ContentEntry initialOption) {
        Pl3BettingDetailFragment fragment = new Pl3BettingDetailFragment();
        fragment.setArguments(createArguments(category, playType, initialOption));
        return fragment;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getPickerClass() {
        return Pl3PlayTypeProvider.class;
    }
}
