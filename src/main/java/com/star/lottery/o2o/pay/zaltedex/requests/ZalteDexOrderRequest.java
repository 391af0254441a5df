/*
 * Requests the order-info string from the recharge/net_pay path. The amount from setMoney is sent
 * as the whole parameter object, and the response body is flagged as encrypted before it is read
 * as a string.
 */
package com.star.lottery.o2o.pay.zaltedex.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.LotteryRequest;

import java.math.BigDecimal;

/**
 * 请求生成盛付通支付的订单信息。
 */
public class ZalteDexOrderRequest extends LotteryRequest<String> implements MarkerInterface {
    private static final String API_PATH = "recharge/net_pay";

    public static ZalteDexOrderRequest create() {
        return new ZalteDexOrderRequest();
    }

    private BigDecimal _money;

    private ZalteDexOrderRequest() {
        super(API_PATH);
    }

    public ZalteDexOrderRequest setMoney(BigDecimal money) {
        _money = money;
        return this;
    }

    @Override
    protected Object buildParams() {
        // Null if setMoney was not called.
        return _money;
    }

    @Override
    protected boolean isResponseBodyEncrypt() {
        return true;
    }
}
