/*
 * Holds one page of ResultListInfo rows plus the current issue's ZcResultsData details in the same
 * object. The values and the last flag go to PagedResults.
 */
package com.star.lottery.o2o.results.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

/**
 * 足彩开奖记录
 */
public class ZcSportResultsListData extends PagedResults<ResultListInfo> {

    private final ZcResultsData currentIssueDetails;//当前期的足彩开奖号码详情数据


    public ZcSportResultsListData(ArrayWrapper<ResultListInfo> values, boolean last, ZcResultsData currentIssueDetails) {
        super(values, last);
        this.currentIssueDetails = currentIssueDetails;
    }

    public ZcResultsData geturrentIssueDetails() {
        return currentIssueDetails;
    }
}
