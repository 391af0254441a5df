/*
 * Requests recharge/wap_pay with a Params of pay type, money, agreeNo and account, and types the
 * response as RechargeLinkInfo. It also implements MarkerInterface. Instances come only from
 * create(), because the constructor is private. Without setParams, buildParams returns null.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.member.models.RechargeLinkInfo;

import java.math.BigDecimal;

/**
 * Description：请求充值链接
 */
public class PayLinkRequest extends LotteryRequest<RechargeLinkInfo> implements MarkerInterface {

    /**
     * Unlike the other Params holders in these requests, its fields are private and exposed
     * through public getters, so code outside the package can read them.
     */
    public static class Params {

        private final int payType;
        /**
         * The amount is a BigDecimal, so a value like 10.50 keeps its exact decimal scale.
         */
        private final BigDecimal money;
        private final String agreeNo;
        private final String account;

        public Params(int payType, BigDecimal money, String agreeNo, String account) {
            this.payType = payType;
            this.money = money;
            this.agreeNo = agreeNo;
            this.account = account;
        }

        public static Params create(int payType, BigDecimal money, String agreeNo, String account) {
            return new PayLinkRequest.Params(payType, money, agreeNo, account);
        }

        public String getAccount() {
            return account;
        }

        public String getAgreeNo() {
            return agreeNo;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public int getPayType() {
            return payType;
        }
    }

    private static final String API_PATH = "recharge/wap_pay";

    private Params _params;

    @Override
    protected Object buildParams() {
        return _params;
    }

    public static PayLinkRequest create() {
        return new PayLinkRequest();
    }

    private PayLinkRequest() {
        super(API_PATH);
    }

    public PayLinkRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
