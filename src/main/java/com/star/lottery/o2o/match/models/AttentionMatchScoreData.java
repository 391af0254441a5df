/*
 * Holds one page of ScoreInfo results, with the elements and the hasMore flag kept by
 * PagedResults. It adds a nullable schemeAmount, which the constructor stores unchanged and
 * getSchemeAmount returns.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class AttentionMatchScoreData extends PagedResults<ScoreInfo> {
    private final Integer schemeAmount;

    public AttentionMatchScoreData(final ArrayWrapper<ScoreInfo> elements, final boolean hasMore,
                                   final Integer schemeAmount) {
        super(elements, hasMore);
        this.schemeAmount = schemeAmount;
    }

    public Integer getSchemeAmount() {
        return this.schemeAmount;
    }
}
