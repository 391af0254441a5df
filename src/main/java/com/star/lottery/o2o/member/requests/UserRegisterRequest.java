/*
 * Builds the sign-up call that posts a mobile number, check code, password and name to
 * user/normal_sign_up and reads the reply as UserInfo. Callers get an instance from create() and
 * attach Params with setParams. The base request then reads them back through buildParams, which
 * returns null if setParams was never called.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryRequest;

public class UserRegisterRequest extends LotteryRequest<UserInfo> {
    private static final String API_PATH = "user/normal_sign_up";
    private Params _params;


    private UserRegisterRequest() {
        super(API_PATH);
    }

    public static UserRegisterRequest create() {
        return new UserRegisterRequest();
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

    /**
     * Returns this so it can be chained after create(). A later call replaces the earlier params.
     */
    public UserRegisterRequest setParams(Params params) {
        _params = params;
        return this;
    }

    public static class Params {
        final String mobileNumber;
        final String checkCode;
        final String password;
        final String name;

        public static Params create(
                String mobileNumber,
                String checkCode,
                String password,
                String name)
                {
            return new Params(mobileNumber, checkCode, password, name);
        }

        public Params(String mobileNumber, String checkCode, String password, String name) {
            this.mobileNumber = mobileNumber;
            this.checkCode = checkCode;
            this.password = password;
            this.name = name;
        }
    }
}
