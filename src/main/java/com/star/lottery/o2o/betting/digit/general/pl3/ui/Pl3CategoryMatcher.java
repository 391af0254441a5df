/*
 * Predicate that picks the Pl3 play type whose id equals a given category's id; the betting
 * fragment passes it to findFirst when it opens an options screen.
 */
package com.star.lottery.o2o.betting.digit.general.pl3.ui;

import com.star.lottery.o2o.betting.digit.general.pl3.models.Pl3PlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

import rx.functions.Func1;

class Pl3CategoryMatcher implements Func1<Pl3PlayType, Boolean> {
    final Pl3BettingFragment fragment;
    final IDigitBettingCategory category;

    Pl3CategoryMatcher(Pl3BettingFragment fragment, IDigitBettingCategory category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public Boolean call(Pl3PlayType pl3PlayType) {
        return pl3PlayType.getId() == category.getId();
    }
}
