/*
 * Fetches the list of lotteries with results under award/list, answered as an array of
 * ResultsListItem.
 */
package com.star.lottery.o2o.results.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.results.models.ResultsListItem;

/**
 * 开奖的彩种列表
 */
public class ResultsListRequest extends LotteryRequest<ResultsListItem[]> {
    public static final String API_CODE = "award/list";

    public ResultsListRequest() {
        super(API_CODE);
    }

    public static ResultsListRequest create() {
        return new ResultsListRequest();
    }

    @Override
    protected Object buildParams() {
        // The request takes no parameters, so null is returned.
        return null;
    }
}
