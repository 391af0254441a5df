/*
 * Builds a no-body request to cancel one store order, identified by the int order id set through
 * the chained setter.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class CancelOrderRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "store/cancel_order";
    private int _orderId;

    private CancelOrderRequest() {
        super(API_PATH);
    }

    public static CancelOrderRequest create() {
        return new CancelOrderRequest();
    }

    @Override
    protected Object buildParams() {
        // Sends 0 if setOrderId was never called.
        return _orderId;
    }

    public CancelOrderRequest setOrderId(int orderId) {
        this._orderId = orderId;
        return this;
    }
}
