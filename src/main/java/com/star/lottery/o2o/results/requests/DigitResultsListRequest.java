/*
 * Paged request for a lottery's draw history under award/digit_list, answered as
 * DigitResultsListData and configured through setLotteryType.
 */
package com.star.lottery.o2o.results.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.results.models.DigitResultsListData;

/**
 * 数字彩开奖记录
 */
public class DigitResultsListRequest extends BasePagingLotteryRequest<DigitResultsListData, DigitResultsListRequest> {
    public static final String API_CODE = "award/digit_list";
    private int lotteryType;

    public DigitResultsListRequest() {
        super(API_CODE);
    }

    public static DigitResultsListRequest create() {
        return new DigitResultsListRequest();
    }

    @Override
    protected Object doBuildParams() {
        // Returns the lottery type itself, autoboxed to Integer, instead of a map as the detail
        // requests do. The value is 0 if setLotteryType was never called.
        return lotteryType;
    }

    public DigitResultsListRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }
}
