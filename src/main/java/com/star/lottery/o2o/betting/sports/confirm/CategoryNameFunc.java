/*
 * Supplies the label for each category tab by returning the category's getName.
 * BettingSportsFragment uses it when it builds its tabs.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;

import rx.functions.Func1;

class CategoryNameFunc implements Func1<ISportsBettingCategory, CharSequence> {
    final BettingSportsFragment owner;

    CategoryNameFunc(BettingSportsFragment owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence call(ISportsBettingCategory category) {
        return category.getName();
    }
}
