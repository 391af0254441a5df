/*
 * Builds a sign-in request typed to return UserInfo. The caller builds Params from a mobile number
 * and a password and attaches it with setParams, and buildParams returns it. The request answers
 * true to both the base class's params-encryption hook and its response-body-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryRequest;

public class LoginRequest extends LotteryRequest<UserInfo> {
    private static final String API_PATH = "user/sign_in";
    private Params _params;

    private LoginRequest() {
        super(API_PATH);
    }

    public static LoginRequest create() {
        return new LoginRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    @Override
    protected boolean isResponseBodyEncrypt() {
        return true;
    }

    public LoginRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        final String mobileNumber;
        final String password;

        /**
         * Private, so outside LoginRequest a Params can only be made through create.
         */
        private Params(String mobileNumber, String password) {
            this.mobileNumber = mobileNumber;
            this.password = password;
        }

        public static Params create(String mobileNumber, String password) {
            return new Params(mobileNumber, password);
        }
    }
}
