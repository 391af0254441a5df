/*
 * Request for live scores of the matches the user follows, built on the paging request base. It
 * supplies its own fields through doBuildParams rather than buildParams. Callers chain the setters
 * after create().
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.match.models.AttentionMatchScoreData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指定赛事比分获取
 */
public class AttentionMatchScoreRequest extends BasePagingLotteryRequest<AttentionMatchScoreData, AttentionMatchScoreRequest> {
    public static final String API_CODE = "live/concern_match";
    private boolean hasSchemeAmount;
    private int lotteryType;
    private List<Integer> scheduleIds;


    public AttentionMatchScoreRequest() {
        super(API_CODE);
    }

    public static AttentionMatchScoreRequest create() {
        return new AttentionMatchScoreRequest();
    }

    @Override
    protected Object doBuildParams() {
        // Every key is always present; an unset scheduleIds is sent as null, and lotteryType and
        // hasSchemeAmount default to 0 and false.
        Map<String, Object> params = new HashMap<>();
        params.put("lotteryType", lotteryType);
        params.put("scheduleIds", scheduleIds);
        params.put("hasSchemeAmount", hasSchemeAmount);

        return params;
    }

    public AttentionMatchScoreRequest setHasSchemeAmount(boolean hasSchemeAmount) {
        this.hasSchemeAmount = hasSchemeAmount;
        return this;
    }

    public AttentionMatchScoreRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }

    /**
     * Keeps the caller's list reference, so edits made to that list before the parameters are
     * built still show up in the request.
     */
    public AttentionMatchScoreRequest setScheduleIds(List<Integer> scheduleIds) {
        this.scheduleIds = scheduleIds;
        return this;
    }
}
