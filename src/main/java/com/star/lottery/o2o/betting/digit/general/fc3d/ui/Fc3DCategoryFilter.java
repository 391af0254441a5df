/*
 * Predicate for ArrayWrapper.findFirst that matches an Fc3DPlayType to a betting category by
 * comparing ids. For example, passing Fc3DPlayType.Group3 as the category matches Group3, since
 * both sides call the same getId.
 */
package com.star.lottery.o2o.betting.digit.general.fc3d.ui;

import com.star.lottery.o2o.betting.digit.general.fc3d.models.Fc3DPlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

import rx.functions.Func1;

class Fc3DCategoryFilter implements Func1<Fc3DPlayType, Boolean> {
    final Fc3DCategoryFragment fragment;
    final IDigitBettingCategory category;

    Fc3DCategoryFilter(Fc3DCategoryFragment fc3DCategoryFragment, IDigitBettingCategory category) {
        this.fragment = fc3DCategoryFragment;
        this.category = category;
    }

    @Override
    public Boolean call(Fc3DPlayType playType) {
        return playType.getId() == this.category.getId();
    }
}
