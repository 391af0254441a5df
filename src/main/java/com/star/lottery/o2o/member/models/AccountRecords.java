/*
 * Extends the fund-record page with the QueryFilterRetain list sent alongside it, so a caller gets
 * the items, the more-pages flag and the filters in one object.
 */
package com.star.lottery.o2o.member.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.QueryFilterRetain;

public class AccountRecords extends FundRecord {

    private final ArrayWrapper<QueryFilterRetain> retains;

    public AccountRecords(ArrayWrapper<FundRecordItem> results, boolean hasMore,
            ArrayWrapper<QueryFilterRetain> retains) {
        super(results, hasMore);
        this.retains = retains;
    }

    /**
     * Same as the first constructor, but also passes total, which may be null, up to the paged
     * base.
     */
    public AccountRecords(ArrayWrapper<FundRecordItem> results, boolean hasMore, Integer total,
            ArrayWrapper<QueryFilterRetain> retains) {
        super(results, hasMore, total);
        this.retains = retains;
    }

    public ArrayWrapper<QueryFilterRetain> getRetains() {
        return retains;
    }
}
