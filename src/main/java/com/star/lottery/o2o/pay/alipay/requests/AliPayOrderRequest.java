/*
 * Builds the server call on recharge/ali_pay that yields the order string for an Alipay payment.
 * buildParams returns the amount set through setMoney unchanged as the request parameters.
 * isResponseBodyEncrypt answers true to LotteryRequest for the response body.
 */
package com.star.lottery.o2o.pay.alipay.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.LotteryRequest;

import java.math.BigDecimal;

public class AliPayOrderRequest extends LotteryRequest<String> implements MarkerInterface {

    private static final String API_PATH = "recharge/ali_pay";

    public static AliPayOrderRequest create() {
        return new AliPayOrderRequest();
    }

    private AliPayOrderRequest() {
        super(API_PATH);
    }

    private BigDecimal _money;

    public AliPayOrderRequest setMoney(BigDecimal money) {
        _money = money;
        return this;
    }

    @Override
    protected boolean isResponseBodyEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return _money;
    }

}
