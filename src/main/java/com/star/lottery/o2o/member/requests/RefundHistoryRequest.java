/*
 * Pages through user/refund_list with FundRecord items. doBuildParams returns null, so this class
 * adds no filter of its own to the paging request.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.member.models.FundRecord;

public class RefundHistoryRequest extends BasePagingLotteryRequest<FundRecord, RefundHistoryRequest> {

    private static final String API_PATH = "user/refund_list";

    private RefundHistoryRequest() {
        super(API_PATH);
    }

    public static RefundHistoryRequest create() {
        return new RefundHistoryRequest();
    }

    @Override
    protected Object doBuildParams() {
        return null;
    }
}
