/*
 * Names a page of OrderInfo results; both constructors forward the items, the more-pages flag and
 * an optional total to PagedResults.
 */
package com.star.lottery.o2o.member.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class OrdersData extends PagedResults<OrderInfo> {

    public OrdersData(ArrayWrapper<OrderInfo> results, boolean hasMore) {
        super(results, hasMore);
    }

    public OrdersData(ArrayWrapper<OrderInfo> results, boolean hasMore, Integer total) {
        super(results, hasMore, total);
    }
}
