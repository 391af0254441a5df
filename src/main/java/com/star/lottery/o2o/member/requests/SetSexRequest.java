/*
 * Sends a sex type id to user/set_sex and expects no response body. The id is a primitive int, so
 * an unset request sends 0 rather than null.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class SetSexRequest extends VoidBodyLotteryRequest {

    public static final String API_PATH = "user/set_sex";

    private SetSexRequest() {
        super(API_PATH);
    }

    public static SetSexRequest create() {
        return new SetSexRequest();
    }

    private int _sexTypeId;

    @Override
    protected Object buildParams() {
        return _sexTypeId;
    }

    public SetSexRequest setSexTypeId(int sexTypeId) {
        _sexTypeId = sexTypeId;
        return this;
    }
}
