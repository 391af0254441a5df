/*
 * One page of records, with a flag saying whether more pages follow and an optional total count.
 * Construction does not check that the records and the counts agree.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class PagedResults<T> {
    protected final boolean hasMore;
    protected final ArrayWrapper<T> records;
    /**
     * Boxed so that null can stand for a total that was not given.
     */
    protected final Integer totalCount;

    public PagedResults(ArrayWrapper<T> records, boolean hasMore) {
        // The two-argument form leaves totalCount null.
        this(records, hasMore, null);
    }

    public PagedResults(ArrayWrapper<T> records, boolean hasMore, Integer totalCount) {
        this.records = records;
        this.hasMore = hasMore;
        this.totalCount = totalCount;
    }

    public ArrayWrapper<T> getRecords() {
        return this.records;
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }
}
