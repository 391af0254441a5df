/*
 * Wraps one page of JjResultInfo match results together with a CodeNamePair list of match dates.
 * The values and the last flag go to PagedResults, and the dates are held only here.
 */
package com.star.lottery.o2o.results.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.models.PagedResults;

/**
 * 竞技彩开奖记录
 */
public class JjResultsData extends PagedResults<JjResultInfo> {

    private final ArrayWrapper<CodeNamePair> matchDates;// 竞彩的比赛日期

    public JjResultsData(ArrayWrapper<JjResultInfo> values, boolean last, ArrayWrapper<CodeNamePair> matchDates) {
        super(values, last);
        this.matchDates = matchDates;
    }

    public ArrayWrapper<CodeNamePair> getMatchDates() {
        return matchDates;
    }
}
