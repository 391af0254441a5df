/*
 * Builds the order request for the recharge/u_pay path. The amount given to setMoney is the whole
 * parameter object, the response body is flagged as encrypted, and the body is typed as UmPayOrder
 * for asBodyObservable.
 */
package com.star.lottery.o2o.pay.umpay.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.pay.umpay.models.UmPayOrder;

import java.math.BigDecimal;

/**
 * 请求生成UmPay支付的订单信息。
 */
public class UmPayOrderRequest extends LotteryRequest<UmPayOrder> implements MarkerInterface {
    private static final String API_PATH = "recharge/u_pay";

    public static UmPayOrderRequest create() {
        return new UmPayOrderRequest();
    }

    private BigDecimal _money;

    private UmPayOrderRequest() {
        super(API_PATH);
    }

    public UmPayOrderRequest setMoney(BigDecimal money) {
        _money = money;
        return this;
    }

    @Override
    protected Object buildParams() {
        // Null when setMoney was never called.
        return _money;
    }

    @Override
    protected boolean isResponseBodyEncrypt() {
        return true;
    }
}
