/*
 * Holds one page of store results with a has-more flag. The second constructor also takes an
 * optional total; the class itself adds no fields to PagedResults.
 */
package com.star.lottery.o2o.phone.app.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.models.StoreInfo;

/**
 * 店铺列表数据.
 */
public class StoreListData extends PagedResults<StoreInfo> {

    public StoreListData(ArrayWrapper<StoreInfo> results, boolean hasMore) {
        super(results, hasMore);
    }

    public StoreListData(ArrayWrapper<StoreInfo> results, boolean hasMore, Integer total) {
        super(results, hasMore, total);
    }
}
