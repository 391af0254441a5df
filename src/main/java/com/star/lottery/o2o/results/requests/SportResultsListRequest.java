/*
 * Paged request for draw history under award/foot_list, answered as ZcSportResultsListData and set
 * up through setLotteryType.
 */
package com.star.lottery.o2o.results.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.results.models.ZcSportResultsListData;

/**
 * 足彩开奖记录
 */
public class SportResultsListRequest extends BasePagingLotteryRequest<ZcSportResultsListData, SportResultsListRequest> {
    public static final String API_CODE = "award/foot_list";
    private int lotteryType;

    public SportResultsListRequest() {
        super(API_CODE);
    }

    public static SportResultsListRequest create() {
        return new SportResultsListRequest();
    }

    @Override
    protected Object doBuildParams() {
        // Sends the lottery type as a bare autoboxed Integer rather than a map, and sends 0 when
        // setLotteryType was never called.
        return lotteryType;
    }

    public SportResultsListRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }
}
