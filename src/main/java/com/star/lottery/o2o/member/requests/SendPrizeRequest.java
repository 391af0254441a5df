/*
 * Sends an order id, a bonus amount and a password to store/distribute_bonus and expects no
 * response body. buildParams returns the Params set through setParams, and isParamsEncrypt is
 * fixed at true.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

import java.math.BigDecimal;

public class SendPrizeRequest extends VoidBodyLotteryRequest {

    public static class Params {

        final int orderId;
        /**
         * BigDecimal keeps the bonus exact; for example, 12.30 stays 12.30 rather than becoming a
         * binary double approximation.
         */
        final BigDecimal bonus;
        final String password;

        public Params(int orderId, BigDecimal bonus, String password) {
            this.orderId = orderId;
            this.bonus = bonus;
            this.password = password;
        }

        public static Params create(int orderId, BigDecimal bonus, String password) {
            return new Params(orderId, bonus, password);
        }
    }

    public static final String API_PATH = "store/distribute_bonus";

    private SendPrizeRequest() {
        super(API_PATH);
    }

    public static SendPrizeRequest create() {
        return new SendPrizeRequest();
    }

    private Params _params;

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public SendPrizeRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
