/*
 * Request for basketball match details. It sends only scheduleId and hasMatchInfo and, unlike the
 * analysis requests, no sport type.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.BasketballMatchInfo;

import java.util.HashMap;

/**
 * 获取篮球比赛详情
 */
public class BasketballMatchInfoRequest extends LotteryRequest<BasketballMatchInfo> {
    /**
     * This is the same API code that BasketballAnalysisMatchDataRequest uses.
     */
    public static final String API_CODE = "analysis/basket_event_info";

    private boolean hasMatchInfo;
    private int scheduleId;

    /**
     * The constructor is protected, so code outside the package and subclasses must go through
     * create().
     */
    protected BasketballMatchInfoRequest() {
        super(API_CODE);
    }

    public static BasketballMatchInfoRequest create(){
        return new BasketballMatchInfoRequest();
    }

    @Override
    protected Object buildParams() {
        HashMap<String, Object> params = new HashMap<>();

        // Unset values are still sent, as scheduleId 0 and hasMatchInfo false.
        params.put("scheduleId", scheduleId);
        params.put("hasMatchInfo", hasMatchInfo);

        return params;
    }

    public BasketballMatchInfoRequest setHasMatchInfo(boolean hasMatchInfo) {
        this.hasMatchInfo = hasMatchInfo;
        return this;
    }

    public BasketballMatchInfoRequest setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }
}
