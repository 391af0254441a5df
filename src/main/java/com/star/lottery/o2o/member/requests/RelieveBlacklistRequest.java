/*
 * Posts a boxed user id to user/relieve and expects no response body. After create() and
 * setUserId, buildParams returns that id, or null if it was never set.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class RelieveBlacklistRequest extends VoidBodyLotteryRequest {

    public static final String API_PATH = "user/relieve";

    private RelieveBlacklistRequest() {
        super(API_PATH);
    }

    public static RelieveBlacklistRequest create() {
        return new RelieveBlacklistRequest();
    }

    private Integer userId;

    @Override
    protected Object buildParams() {
        return userId;
    }

    public RelieveBlacklistRequest setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }
}
