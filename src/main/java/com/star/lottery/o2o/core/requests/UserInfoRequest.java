/*
 * Fetches UserInfo from user/userinfo with no params. isResponseBodyEncrypt returns true, which
 * tells the base request that the response body for this endpoint is encrypted.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.models.UserInfo;

public class UserInfoRequest extends LotteryRequest<UserInfo> implements MarkerInterface {
    private static final String API_PATH = "user/userinfo";

    private UserInfoRequest() {
        super(API_PATH);
    }

    public static UserInfoRequest create() {
        return new UserInfoRequest();
    }

    @Override
    protected Object buildParams() {
        return null;
    }

    @Override
    protected boolean isResponseBodyEncrypt() {
        return true;
    }
}
