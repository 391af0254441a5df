/*
 * Predicate that keeps only match-news configs whose betting category equals the id of the
 * category given at construction. For example, a category with id 5 keeps configs that report 5.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.models.BettingCategoryMatchNewsConfig;

import rx.functions.Func1;

final class BettingCategoryFilter implements Func1<BettingCategoryMatchNewsConfig, Boolean> {
    final IBettingCategory bettingCategory;

    BettingCategoryFilter(IBettingCategory bettingCategory) {
        this.bettingCategory = bettingCategory;
    }

    @Override
    public Boolean call(BettingCategoryMatchNewsConfig config) {
        return config.getBettingCategory() == bettingCategory.getId();
    }
}
