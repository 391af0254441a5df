/*
 * Builds a no-body ticket-pickup request for one store order, sending the int order id from
 * setOrderId as the whole payload.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class GetTicketRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "store/pickup_ticket";
    private int _orderId;

    private GetTicketRequest() {
        super(API_PATH);
    }

    public static GetTicketRequest create() {
        return new GetTicketRequest();
    }

    @Override
    protected Object buildParams() {
        // Sends 0 if setOrderId was never called.
        return _orderId;
    }

    public GetTicketRequest setOrderId(int orderId) {
        this._orderId = orderId;
        return this;
    }
}
