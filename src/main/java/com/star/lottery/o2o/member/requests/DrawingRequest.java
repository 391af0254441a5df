/*
 * Builds a no-body money-drawing request. The caller fills Params with a bank card id, a
 * BigDecimal amount, a real name and a password, and attaches it with setParams. buildParams
 * returns it as the payload, and the request answers true to the base class's params-encryption
 * hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

import java.math.BigDecimal;

public class DrawingRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/draw_money";
    private Params _params;

    private DrawingRequest() {
        super(API_PATH);
    }

    public static DrawingRequest create() {
        return new DrawingRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public DrawingRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * The amount is a BigDecimal, so it keeps exact decimal digits such as 100.50; all four fields
     * are final and none is checked here.
     */
    public static class Params {
        final int bankCardId;
        final BigDecimal money;
        final String realName;
        final String password;

        public Params(int bankCardId, BigDecimal money, String realName, String password) {
            this.bankCardId = bankCardId;
            this.money = money;
            this.realName = realName;
            this.password = password;
        }

        public static Params create(int bankCardId, BigDecimal money, String realName, String password) {
            return new Params(bankCardId, money, realName, password);
        }
    }
}
