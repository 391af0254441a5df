/*
 * Builds a no-body request on the sign-up code-check path that sends a mobile number and a
 * UserType. Both are packed into Params, attached with setParams, and returned unchanged by
 * buildParams. The request answers true to the base class's params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class CheckCodeForRegisterRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/check_code_for_sign_up";
    private Params _params;

    private CheckCodeForRegisterRequest() {
        super(API_PATH);
    }

    public static CheckCodeForRegisterRequest create() {
        return new CheckCodeForRegisterRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public CheckCodeForRegisterRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * Both fields are final and fixed at construction; neither the number nor the user type is
     * validated here.
     */
    public static class Params {
        final String mobileNumber;
        final UserType userType;

        public Params(String mobileNumber, UserType userType) {
            this.mobileNumber = mobileNumber;
            this.userType = userType;
        }

        public static Params create(String mobileNumber, UserType userType) {
            return new Params(mobileNumber, userType);
        }
    }
}
