/*
 * Tab callback that ignores the view and writes the given category into the fragment's
 * categoryState. The fragment subscribes to that subject for selection.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;

import rx.functions.Action2;

class CategorySetter implements Action2<View, ISportsBettingCategory> {
    final BettingSportsFragment owner;

    CategorySetter(BettingSportsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(View view, ISportsBettingCategory category) {
        owner.categoryState.set(category);
    }
}
