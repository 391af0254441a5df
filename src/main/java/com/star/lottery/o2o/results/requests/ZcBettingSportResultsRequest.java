/*
 * Builds the request for one issue's details under award/foot_detail, answered as ZcResultsData.
 * Callers chain create(), setLotteryType and, optionally, setIssueId, and buildParams puts those
 * fields into a map.
 */
package com.star.lottery.o2o.results.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.results.models.ZcResultsData;

import java.util.HashMap;
import java.util.Map;

/**
 * 足彩(获取开奖的号码详情)
 */
public class ZcBettingSportResultsRequest extends LotteryRequest<ZcResultsData> {
    public static final String API_CODE = "award/foot_detail";
    private int lotteryType;
    /**
     * Null leaves issueId out of the map; for example, lotteryType 2 with no issue gives
     * {lotteryType=2}.
     */
    private Integer issueId;

    public ZcBettingSportResultsRequest() {
        super(API_CODE);
    }

    public static ZcBettingSportResultsRequest create() {
        return new ZcBettingSportResultsRequest();
    }

    @Override
    protected Object buildParams() {
        final Map<String, Object> params = new HashMap<>(2);
        params.put("lotteryType", lotteryType);
        if (null != issueId) {
            params.put("issueId", issueId);
        }
        return params;
    }

    /**
     * Returns this so calls chain, and passing null removes an issue chosen earlier.
     */
    public ZcBettingSportResultsRequest setIssueId(Integer issueId) {
        this.issueId = issueId;
        return this;
    }

    public ZcBettingSportResultsRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }
}
