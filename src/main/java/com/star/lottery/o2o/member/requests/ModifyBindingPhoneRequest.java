/*
 * Describes a call to user/reset_mobile_number that carries a new mobile number with two check
 * codes and expects no response body. Callers build it with create(), attach a Params through
 * setParams, and buildParams hands that object back unchanged.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class ModifyBindingPhoneRequest extends VoidBodyLotteryRequest {

    /**
     * Holds the three values in final, package-private fields that only the constructor sets.
     */
    public static class Params {

        final String mobileNumber;
        final String originalCheckCode;
        final String checkCode;

        public Params(String mobileNumber, String originalCheckCode, String checkCode) {
            this.mobileNumber = mobileNumber;
            this.originalCheckCode = originalCheckCode;
            this.checkCode = checkCode;
        }

        public static Params create(String mobileNumber, String originalCheckCode, String checkCode) {
            return new Params(mobileNumber, originalCheckCode, checkCode);
        }
    }

    public static final String API_PATH = "user/reset_mobile_number";

    private ModifyBindingPhoneRequest() {
        super(API_PATH);
    }

    public static ModifyBindingPhoneRequest create() {
        return new ModifyBindingPhoneRequest();
    }

    private Params _params;

    /**
     * Returns true for every instance, whatever the Params hold.
     */
    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public ModifyBindingPhoneRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
