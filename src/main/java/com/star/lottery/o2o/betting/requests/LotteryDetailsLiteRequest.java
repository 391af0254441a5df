/*
 * Requests a LotteryDetailsLite model for one scheme from info/lottery_info_lite. Callers use
 * create() and then chain setSchemeId, and buildParams sends that id bare.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.betting.models.LotteryDetailsLite;
import com.star.lottery.o2o.core.requests.LotteryRequest;

/**
 * 彩种详情简化请求。
 */
public class LotteryDetailsLiteRequest extends LotteryRequest<LotteryDetailsLite> {

    private static final String API_PATH = "info/lottery_info_lite";

    private int                 schemeId;

    protected LotteryDetailsLiteRequest() {
        super(API_PATH);
    }

    public static LotteryDetailsLiteRequest create() {
        return new LotteryDetailsLiteRequest();
    }

    @Override
    protected Object buildParams() {
        // The scheme id is sent as a plain int, not inside a map; it is 0 unless setSchemeId ran
        // first.
        return schemeId;
    }

    public LotteryDetailsLiteRequest setSchemeId(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }
}
