/*
 * One page of notices plus a flag telling whether more pages exist, handed straight to
 * PagedResults.
 */
package com.star.lottery.o2o.message.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class NoticeList extends PagedResults<NoticeInfo> {

    public NoticeList(ArrayWrapper<NoticeInfo> items,
                      final boolean hasMore) {
        super(items, hasMore);
    }
}
