/*
 * Models a call to user/open_pay_password that sends a pay password together with the login
 * password and expects no response body. create() makes the instance, setParams stores a Params,
 * and buildParams returns it.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class OpenPayPasswordRequest extends VoidBodyLotteryRequest {

    public static class Params {

        final String payPassword;
        final String loginPassword;

        public Params(String payPassword, String loginPassword) {
            this.payPassword = payPassword;
            this.loginPassword = loginPassword;
        }

        public static Params create(String payPassword, String loginPassword) {
            return new Params(payPassword, loginPassword);
        }
    }

    public static final String API_PATH = "user/open_pay_password";

    private OpenPayPasswordRequest() {
        super(API_PATH);
    }

    public static OpenPayPasswordRequest create() {
        return new OpenPayPasswordRequest();
    }

    /**
     * Stays null until setParams runs, and in that case buildParams returns null.
     */
    private Params _params;

    /**
     * Returns true unconditionally, as the other password-carrying requests here do.
     */
    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public OpenPayPasswordRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
