/*
 * Asks the buy/count_tickets path for an Integer result about a scheme content. The constructor is
 * private, so create() is the only way to build one, and setSchemeContent supplies the body.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;

/**
 * 统计方案票数请求。
 */
public class CountTicketsRequest extends LotteryRequest<Integer> {

    private static final String API_PATH = "buy/count_tickets";

    private SchemeCreateRequest.BaseSchemeContent _schemeContent;

    private CountTicketsRequest() {
        super(API_PATH);
    }

    public static CountTicketsRequest create() {
        return new CountTicketsRequest();
    }

    @Override
    protected Object buildParams() {
        // The scheme content object itself is the whole parameter; it is null if setSchemeContent
        // was never called.
        return _schemeContent;
    }

    public CountTicketsRequest setSchemeContent(SchemeCreateRequest.BaseSchemeContent schemeContent) {
        this._schemeContent = schemeContent;
        return this;
    }
}
