/*
 * One page of score-scheme results, with the item list and more-pages flag handled by
 * PagedResults, plus the total scheme count.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

/*
 * 比分方案信息
 * **/

public class ScoreSchemeRecordsData
        extends PagedResults<ScoreSchemeInfo> {

    /**
     * A boxed Integer, so it can be null when no total is supplied; unboxing it without a check
     * would throw.
     */
    private final Integer schemeAmount;   // 方案总数

    public ScoreSchemeRecordsData(ArrayWrapper<ScoreSchemeInfo> items, boolean hasMore, Integer schemeAmount) {
        super(items, hasMore);
        this.schemeAmount = schemeAmount;
    }

    public Integer getSchemeAmount() {
        return schemeAmount;
    }
}
