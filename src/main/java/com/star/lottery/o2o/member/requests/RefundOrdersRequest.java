/*
 * Fetches user/refund_order_list as an array of RefundOrder with no parameters. buildParams always
 * returns null and the class has no setters, so every instance is the same.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.member.models.RefundOrder;

public class RefundOrdersRequest extends LotteryRequest<RefundOrder[]> {

    private static final String API_PATH = "user/refund_order_list";

    private RefundOrdersRequest() {
        super(API_PATH);
    }

    public static RefundOrdersRequest create() {
        return new RefundOrdersRequest();
    }

    @Override
    protected Object buildParams() {
        return null;
    }
}
