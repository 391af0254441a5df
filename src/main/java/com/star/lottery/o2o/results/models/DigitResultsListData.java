/*
 * Holds one page of ResultListInfo rows plus the current issue's DigitResultsData details. The
 * page values and the last flag go to PagedResults through the constructor, and the details are
 * kept only in this class.
 */
package com.star.lottery.o2o.results.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

/**
 * 数字彩开奖记录
 */
public class DigitResultsListData extends PagedResults<ResultListInfo> {

    private final DigitResultsData currentIssueDetails;//当前期的数字彩开奖号码详情数据

    public DigitResultsListData(ArrayWrapper<ResultListInfo> values, boolean last, DigitResultsData currentIssueDetails) {
        super(values, last);
        this.currentIssueDetails = currentIssueDetails;
    }

    public DigitResultsData geturrentIssueDetails() {
        return currentIssueDetails;
    }
}
