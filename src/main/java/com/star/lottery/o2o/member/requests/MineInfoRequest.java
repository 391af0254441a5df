/*
 * Builds a request for the user/mine path whose response type is MineInfo. Callers get an instance
 * from create() and may chain setUserId.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.member.models.MineInfo;

public class MineInfoRequest extends LotteryRequest<MineInfo> {

    public static final String API_PATH = "user/mine";

    private MineInfoRequest() {
        super(API_PATH);
    }

    public static MineInfoRequest create() {
        return new MineInfoRequest();
    }

    /**
     * Null until setUserId is called, so buildParams then returns null.
     */
    private Integer userId;

    @Override
    protected Object buildParams() {
        return userId;
    }

    public MineInfoRequest setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }
}
