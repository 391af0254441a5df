/*
 * Maps a store filter category to the name text shown for it; the category must be non-null, since
 * getName is called on it.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class StoreCategoryNameFunc implements Func1<BasicData.StoreFilterCategory, CharSequence> {
    final LotteryMainFragment fragment;

    StoreCategoryNameFunc(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence call(BasicData.StoreFilterCategory storeFilterCategory) {
        return storeFilterCategory.getName();
    }

}
