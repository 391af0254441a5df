/*
 * Paged request for results of matches already drawn. It always sends lotteryType and
 * hasSchemeAmount. matchNames and matchDateCode are optional and are sent only when they are not
 * null.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.match.models.LiveScoreData;

import java.util.HashMap;
import java.util.Map;

/**
 * 实况比分获取 已开奖的赛果
 */
public class LiveScoreResultRequest extends BasePagingLotteryRequest<LiveScoreData, LiveScoreResultRequest> {
    public static final String API_CODE = "live/match_result";
    private boolean hasSchemeAmount;
    private int lotteryType;
    /**
     * matchDateCode is boxed so that null can mean "not set"; it is then left out of the
     * parameters, while 0 is sent as a real value.
     */
    private Integer matchDateCode;
    private String[] matchNames;


    public LiveScoreResultRequest() {
        super(API_CODE);
    }

    public static LiveScoreResultRequest create() {
        return new LiveScoreResultRequest();
    }

    @Override
    protected Object doBuildParams() {
        Map<String, Object> params = new HashMap<>();
        // lotteryType is always sent, as 0 when it was never set.
        params.put("lotteryType", lotteryType);

        // When matchNames is null the key is omitted; an empty array is still sent.
        if (matchNames != null) {
            params.put("matchNames", matchNames);
        }

        // A null matchDateCode leaves the key out, so the request carries no date filter at all.
        if (matchDateCode != null) {
            params.put("matchDateCode", matchDateCode);
        }

        params.put("hasSchemeAmount", hasSchemeAmount);

        return params;
    }

    public LiveScoreResultRequest setHasSchemeAmount(boolean hasSchemeAmount) {
        this.hasSchemeAmount = hasSchemeAmount;
        return this;
    }

    public LiveScoreResultRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }

    /**
     * Passing null clears a date set earlier, so the next build omits the key.
     */
    public LiveScoreResultRequest setMatchDateCode(Integer matchDateCode) {
        this.matchDateCode = matchDateCode;
        return this;
    }

    public LiveScoreResultRequest setMatchNames(String[] matchNames) {
        this.matchNames = matchNames;
        return this;
    }
}
