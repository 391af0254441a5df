/*
 * Predicate for ArrayWrapper.findFirst that matches a DcBallPlayType to a betting category by
 * comparing ids. For example, passing DcBallPlayType.Main as the category matches Main, since both
 * ids come from the same config code.
 */
package com.star.lottery.o2o.betting.digit.general.dcball.ui;

import com.star.lottery.o2o.betting.digit.general.dcball.models.DcBallPlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

import rx.functions.Func1;

class DcBallCategoryFilter implements Func1<DcBallPlayType, Boolean> {
    final DcBallCategoryFragment fragment;
    final IDigitBettingCategory category;

    DcBallCategoryFilter(DcBallCategoryFragment dcfragment, IDigitBettingCategory category) {
        this.fragment = dcfragment;
        this.category = category;
    }

    @Override
    public Boolean call(DcBallPlayType dcball) {
        return dcball.getId() == this.category.getId();
    }
}
