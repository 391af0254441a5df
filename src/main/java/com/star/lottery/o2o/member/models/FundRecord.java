/*
 * Names a page of FundRecordItem results; both constructors only forward the items, the more-pages
 * flag and an optional total to PagedResults.
 */
package com.star.lottery.o2o.member.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class FundRecord extends PagedResults<FundRecordItem> {

    public FundRecord(ArrayWrapper<FundRecordItem> results, boolean hasMore) {
        super(results, hasMore);
    }

    public FundRecord(ArrayWrapper<FundRecordItem> results, boolean hasMore, Integer total) {
        super(results, hasMore, total);
    }
}
