/*
 * Tab-click callback that stores the chosen category in the fragment's category subject.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Action2;

class CategorySelectAction implements Action2<View, BasicData.StoreFilterCategory> {
    final LotteryMainFragment fragment;

    CategorySelectAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view, BasicData.StoreFilterCategory category) {
        // Subscribers of the subject, such as the fragment's CategoryForwardAction, receive the
        // new value.
        fragment.storeCategory.set(category);
    }
}
