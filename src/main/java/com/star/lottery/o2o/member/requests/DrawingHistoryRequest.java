/*
 * Declares a paged drawing-history listing with FundRecord results on its own API path; it adds
 * nothing beyond paging, so doBuildParams returns null.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.member.models.FundRecord;

public class DrawingHistoryRequest extends BasePagingLotteryRequest<FundRecord, RefundHistoryRequest> {
    private static final String API_PATH = "user/draw_money_list";

    private DrawingHistoryRequest() {
        super(API_PATH);
    }

    public static DrawingHistoryRequest create() {
        return new DrawingHistoryRequest();
    }

    @Override
    protected Object doBuildParams() {
        return null;
    }
}
