/*
 * Relays each store category it receives, unchanged, to the wrapped action, so a category
 * subscription can reuse an action built elsewhere.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Action1;

class CategoryForwardAction implements Action1<BasicData.StoreFilterCategory> {
    final LotteryMainFragment fragment;
    final Action1 action;

    CategoryForwardAction(LotteryMainFragment fragment, Action1 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void call(BasicData.StoreFilterCategory category) {
        // The raw Action1 type means nothing is checked here; the wrapped action must accept a
        // category.
        this.action.call(category);
    }
}
