/*
 * Builds a request to the store/cancel_ticket path for one ticket. Callers get an instance from
 * create(), chain setTicketId, and the bare id then becomes the whole request parameter.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * 取消投注票请求。
 */
public class CancelTicketRequest extends VoidBodyLotteryRequest {

    private static final String API_PATH = "store/cancel_ticket";

    private int                 ticketId;

    protected CancelTicketRequest() {
        super(API_PATH);
    }

    public static CancelTicketRequest create() {
        return new CancelTicketRequest();
    }

    @Override
    protected Object buildParams() {
        // The int is returned unwrapped, with no map or key; if setTicketId was never called it is
        // 0, the int default.
        return ticketId;
    }

    public CancelTicketRequest setTicketId(int ticketId) {
        this.ticketId = ticketId;
        return this;
    }

}
