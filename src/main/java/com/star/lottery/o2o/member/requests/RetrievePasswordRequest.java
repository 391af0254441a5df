/*
 * Sends a mobile number, a check code and a password to user/reset_password and expects no
 * response body. The usual sequence is create(), then setParams(Params.create(...)), after which
 * buildParams returns the stored Params as is.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * Description：找回登录密码。
 */
public class RetrievePasswordRequest extends VoidBodyLotteryRequest {

    /**
     * The constructor and create() are equivalent, and the fields are final and package-private,
     * so the values are fixed once built.
     */
    public static class Params {

        final String mobileNumber;
        final String checkCode;
        final String password;

        public Params(String mobileNumber, String checkCode, String password) {
            this.mobileNumber = mobileNumber;
            this.checkCode = checkCode;
            this.password = password;
        }

        public static Params create(String mobileNumber, String checkCode, String password) {
            return new Params(mobileNumber, checkCode, password);
        }
    }

    private static final String API_PATH = "user/reset_password";

    private RetrievePasswordRequest() {
        super(API_PATH);
    }

    public static RetrievePasswordRequest create() {
        return new RetrievePasswordRequest();
    }

    private Params _params;

    /**
     * Returns true for every instance, independent of the Params content.
     */
    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public RetrievePasswordRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
