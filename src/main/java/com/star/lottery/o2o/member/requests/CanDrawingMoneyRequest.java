/*
 * Asks for the amount that can currently be drawn, typed as a BigDecimal result; the request sends
 * no parameters, so buildParams returns null.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;

import java.math.BigDecimal;

public class CanDrawingMoneyRequest extends LotteryRequest<BigDecimal> {
    private static final String API_PATH = "user/can_draw_money";

    private CanDrawingMoneyRequest() {
        super(API_PATH);
    }

    public static CanDrawingMoneyRequest create() {
        return new CanDrawingMoneyRequest();
    }

    @Override
    protected Object buildParams() {
        return null;
    }
}
