/*
 * Requests a LotteryDetails model for one scheme. Callers chain create() and then setSchemeId, and
 * buildParams puts the id into a one-entry map as the body.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.betting.models.LotteryDetails;
import com.star.lottery.o2o.core.requests.LotteryRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 彩种详情请求。
 */
public class LotteryDetailsRequest extends LotteryRequest<LotteryDetails> {

    private static final String API_PATH = "sys/CancelShareBuy";

    private int                 schemeId;

    protected LotteryDetailsRequest() {
        super(API_PATH);
    }

    public static LotteryDetailsRequest create() {
        return new LotteryDetailsRequest();
    }

    @Override
    protected Object buildParams() {
        // Unlike the lite request, the id is wrapped in a map under the key schemeId instead of
        // being sent bare; a fresh map is built on every call, and the id is 0 if it was never
        // set.
        Map<String, Object> params = new HashMap<>();
        params.put("schemeId", schemeId);
        return params;
    }

    public LotteryDetailsRequest setSchemeId(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }
}
