/*
 * Predicate for findFirst that accepts a sports option whose id equals the id captured at
 * construction; findOptionName uses it.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

import rx.functions.Func1;

final class OptionIdMatcher implements Func1<ISportsOption, Boolean> {
    OptionIdMatcher(int optionId) {
        this.optionId = optionId;
    }

    @Override
    public Boolean call(ISportsOption sportsOption) {
        return sportsOption.getId() == optionId;
    }

    final int optionId;
}
