/*
 * Options fragment for every Fc3D play type. newInstance stores category, play type and entry as
 * arguments, and all behaviour except the picker class is inherited from
 * AbstractDigitOptionsFragment. The one override points the picker at Fc3DBettingConfig, the
 * confirm fragment for this lottery.
 */
package com.star.lottery.o2o.betting.digit.general.fc3d.ui;

import com.star.lottery.o2o.betting.digit.confirm.AbstractDigitOptionsFragment;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class Fc3DContentFragment extends AbstractDigitOptionsFragment {
    public static Fc3DContentFragment newInstance(IDigitBettingCategory category,
                                                  IDigitPlayType playType, ContentEntry entry) {
        Fc3DContentFragment contentFragment = new Fc3DContentFragment();
        contentFragment.setArguments(createArguments(category, playType, entry));
        return contentFragment;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getPickerClass() {
        return Fc3DBettingConfig.class;
    }
}
