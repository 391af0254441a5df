/*
 * Builds a request to the store/print_ticket path for one ticket. Callers use create() and chain
 * setTicketId, and the bare id is the whole request parameter.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * 打印投注票请求。
 */
public class PrintTicketRequest extends VoidBodyLotteryRequest {

    private static final String API_PATH = "store/print_ticket";

    private int                 ticketId;

    protected PrintTicketRequest() {
        super(API_PATH);
    }

    public static PrintTicketRequest create() {
        return new PrintTicketRequest();
    }

    @Override
    protected Object buildParams() {
        // The id goes out as a plain int with no key; it stays 0 if setTicketId was never called.
        return ticketId;
    }

    public PrintTicketRequest setTicketId(int ticketId) {
        this.ticketId = ticketId;
        return this;
    }

}
