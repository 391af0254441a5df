package com.star.lottery.o2o.pay.unionpay.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.LotteryRequest;

import java.math.BigDecimal;

/**
 * 请求生成银联支付的订单信息。
 */
public class UnionPayOrderRequest extends LotteryRequest<String> implements MarkerInterface {
    private static final String API_PATH = "recharge/union_pay";

    public static UnionPayOrderRequest create() {
        return new UnionPayOrderRequest();
    }

    private BigDecimal _money;

    private UnionPayOrderRequest() {
        super(API_PATH);
    }

    public UnionPayOrderRequest setMoney(BigDecimal money) {
        _money = money;
        return this;
    }

    @Override
    protected Object buildParams() {
        return _money;
    }

    @Override
    protected boolean isResponseBodyEncrypt() {
        return true;
    }
}
