/*
 * Sends an order id and an amount to user/refund and expects no response body. Unlike
 * SendPrizeRequest, it does not override isParamsEncrypt.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

import java.math.BigDecimal;

public class RefundRequest extends VoidBodyLotteryRequest {

    public static class Params {
        /**
         * orderId is a primitive int and cannot be null, while money is a BigDecimal and may be
         * null.
         */
        final int orderId;
        final BigDecimal money;

        public Params(int orderId, BigDecimal money) {
            this.orderId = orderId;
            this.money = money;
        }

        public static Params create(int orderId, BigDecimal money) {
            return new Params(orderId, money);
        }
    }

    private static final String API_PATH = "user/refund";

    private RefundRequest() {
        super(API_PATH);
    }

    public static RefundRequest create() {
        return new RefundRequest();
    }

    private Params _params;

    @Override
    protected Object buildParams() {
        return _params;
    }

    public RefundRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
