/*
 * Fetches a UserHomeInfo from forum/home_page for a boxed user id set through setUserId.
 * buildParams returns that id, or null when no id was set.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.member.models.UserHomeInfo;

public class UserHomeRequest extends LotteryRequest<UserHomeInfo> {

    public static final String API_PATH = "forum/home_page";

    private UserHomeRequest() {
        super(API_PATH);
    }

    public static UserHomeRequest create() {
        return new UserHomeRequest();
    }

    private Integer _userId;

    @Override
    protected Object buildParams() {
        return _userId;
    }

    public UserHomeRequest setUserId(Integer userId) {
        _userId = userId;
        return this;
    }
}
