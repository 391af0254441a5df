/*
 * Sends a mobile number, a check code and a payPassword to user/reset_paypassword and expects no
 * response body. It has the same shape as RetrievePasswordRequest: a private constructor,
 * create(), setParams storing one Params, and buildParams returning it.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * Description：找回支付密码。
 */
public class RetrievePayPasswordRequest extends VoidBodyLotteryRequest {

    public static class Params {
        final String mobileNumber;
        final String checkCode;
        final String payPassword;

        public Params(String mobileNumber, String checkCode, String payPassword) {
            this.mobileNumber = mobileNumber;
            this.checkCode = checkCode;
            this.payPassword = payPassword;
        }

        public static Params create(String mobileNumber, String checkCode, String payPassword) {
            return new Params(mobileNumber, checkCode, payPassword);
        }
    }

    private static final String API_PATH = "user/reset_paypassword";

    private RetrievePayPasswordRequest() {
        super(API_PATH);
    }

    public static RetrievePayPasswordRequest create() {
        return new RetrievePayPasswordRequest();
    }

    /**
     * Null until setParams runs. Only one Params is held, so a later setParams call replaces the
     * earlier value.
     */
    private Params _params;

    /**
     * Answers true for every instance.
     */
    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public RetrievePayPasswordRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
