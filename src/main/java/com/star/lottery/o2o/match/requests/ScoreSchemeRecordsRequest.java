/*
 * Paged request for ScoreSchemeRecordsData, filtered by a numeric lottery type id, with a flag
 * that asks for scheme amounts. BasePagingLotteryRequest handles the paging and calls
 * doBuildParams for the fields specific to this request. The setters return the request, so they
 * chain after create().
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.match.models.ScoreSchemeRecordsData;

import java.util.HashMap;
import java.util.Map;

public class ScoreSchemeRecordsRequest extends BasePagingLotteryRequest<ScoreSchemeRecordsData, ScoreSchemeRecordsRequest> {
    public static final String API_CODE = "";

    private int lotteryType;
    private boolean hasSchemeAmount;

    private ScoreSchemeRecordsRequest() {
        super(API_CODE);
    }

    public static ScoreSchemeRecordsRequest create() {
        return new ScoreSchemeRecordsRequest();
    }

    @Override
    protected Object doBuildParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // lotteryType stays 0 and hasSchemeAmount stays false unless their setters were called
        // first.
        params.put("lotteryType", lotteryType);
        params.put("hasSchemeAmount", hasSchemeAmount);
        return params;
    }

    public ScoreSchemeRecordsRequest setHasSchemeAmount(boolean hasSchemeAmount) {
        this.hasSchemeAmount = hasSchemeAmount;
        return this;
    }

    public ScoreSchemeRecordsRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }
}
