/*
 * Builds the server call on recharge/tl_pay that yields the order string for an AllInPay payment.
 * buildParams sends the amount stored by setMoney unchanged as the request parameters.
 * isResponseBodyEncrypt answers true to LotteryRequest for the response body.
 */
package com.star.lottery.o2o.pay.allinpay.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.LotteryRequest;

import java.math.BigDecimal;

public class AllInPayOrderRequest extends LotteryRequest<String> implements MarkerInterface {

    private static final String API_PATH = "recharge/tl_pay";

    public static AllInPayOrderRequest create() {
        return new AllInPayOrderRequest();
    }

    private AllInPayOrderRequest() {
        super(API_PATH);
    }

    private BigDecimal _money;

    public AllInPayOrderRequest setMoney(BigDecimal money) {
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
