/*
 * Fetches the core UserInfo model from user/userinfo with no parameters. It overrides
 * isResponseBodyEncrypt to return true while the request parameters stay null, and it implements
 * MarkerInterface.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryRequest;

public class UserInfoRequest extends LotteryRequest<UserInfo> implements MarkerInterface {

    public static final String API_PATH = "user/userinfo";


    private UserInfoRequest() {
        super(API_PATH);
    }

    public static UserInfoRequest create() {
        return new UserInfoRequest();
    }

    @Override
    protected boolean isResponseBodyEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return null;
    }
}
