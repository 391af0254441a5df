/*
 * Extracts the store filter from basic data and returns null when the data has no query filter;
 * the fragment uses it through BasicDataManager.query.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class StoreFilterMapper implements Func1<BasicData, BasicData.StoreFilter> {
    final LotteryMainFragment fragment;

    StoreFilterMapper(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BasicData.StoreFilter call(BasicData data) {
        return data.getQueryFilter() == null
                ? null
                : data.getQueryFilter().getStore();
    }
}
