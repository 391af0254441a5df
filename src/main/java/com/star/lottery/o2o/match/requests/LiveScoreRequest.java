/*
 * Paged request for live scores of matches not yet drawn. doBuildParams always sends lotteryType
 * and hasSchemeAmount, and adds matchNames only when they are set. Callers chain the setters after
 * create().
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.match.models.LiveScoreData;

import java.util.HashMap;
import java.util.Map;

/**
 * 实况比分获取 未开奖的比分
 */
public class LiveScoreRequest extends BasePagingLotteryRequest<LiveScoreData, LiveScoreRequest> {
    public static final String API_CODE = "live/instant_score";
    private boolean hasSchemeAmount;
    private int lotteryType;
    private String[] matchNames;


    public LiveScoreRequest() {
        super(API_CODE);
    }

    public static LiveScoreRequest create() {
        return new LiveScoreRequest();
    }

    @Override
    protected Object doBuildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("lotteryType", lotteryType);

        // A null array leaves the key out entirely; an empty array is still sent.
        if (matchNames != null) {
            params.put("matchNames", matchNames);
        }
        // This key is always present, and it defaults to false when setHasSchemeAmount is never
        // called.
        params.put("hasSchemeAmount", hasSchemeAmount);

        return params;
    }

    public LiveScoreRequest setHasSchemeAmount(boolean hasSchemeAmount) {
        this.hasSchemeAmount = hasSchemeAmount;
        return this;
    }

    public LiveScoreRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }

    /**
     * Stores the caller's array itself, so changes to it before the build are sent.
     */
    public LiveScoreRequest setMatchNames(String[] matchNames) {
        this.matchNames = matchNames;
        return this;
    }
}
