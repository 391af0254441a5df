/*
 * Predicate for findFirst that matches SuperLottoPlayType constants whose getId equals the held
 * category's id. The raw Func1 call casts each item to SuperLottoPlayType, so an item of any other
 * type throws ClassCastException.
 */
package com.star.lottery.o2o.betting.digit.general.superlotto.ui;

import com.star.lottery.o2o.betting.digit.general.superlotto.models.SuperLottoPlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

import rx.functions.Func1;

class PlayTypeIdFilter implements Func1 {
    final IDigitBettingCategory category;

    PlayTypeIdFilter(IDigitBettingCategory category) {
        this.category = category;
    }

    public Boolean matchesCategory(SuperLottoPlayType category) {
        return Boolean.valueOf(category.getId() == this.category.getId());
    }

    @Override
    public Object call(Object item) {
        return this.matchesCategory((SuperLottoPlayType) item);
    }
}
