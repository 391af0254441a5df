/*
 * Builds a no-body request that adds one user to the blacklist; the boxed user id set through the
 * chained setter is the whole payload.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class AddBlacklistRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "user/add_black_list";
    /**
     * Boxed Integer, so it stays null until setUserId is called.
     */
    private Integer userId;

    private AddBlacklistRequest() {
        super(API_PATH);
    }

    public static AddBlacklistRequest create() {
        return new AddBlacklistRequest();
    }

    @Override
    protected Object buildParams() {
        return userId;
    }

    public AddBlacklistRequest setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }
}
