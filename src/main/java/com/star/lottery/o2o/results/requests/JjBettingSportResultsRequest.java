/*
 * Paged request for match results under award/compete_detail, answered as JjResultsData.
 * doBuildParams always puts lotteryType in a map and adds matchDateCode only when one has been set
 * through the chained setters.
 */
package com.star.lottery.o2o.results.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.results.models.JjResultsData;

import java.util.HashMap;
import java.util.Map;

/**
 * 竞技彩(获取开奖的号码详情/竞技彩赛事结果以及开奖号码)
 */
public class JjBettingSportResultsRequest extends BasePagingLotteryRequest<JjResultsData, JjBettingSportResultsRequest> {
    public static final String API_CODE = "award/compete_detail";
    private int lotteryType;//竞彩的彩种类型
    /**
     * Null means no date was chosen, and the key is then omitted; any non-null value, even 0, is
     * sent.
     */
    private Integer matchDateCode;

    public JjBettingSportResultsRequest() {
        super(API_CODE);
    }

    public static JjBettingSportResultsRequest create() {
        return new JjBettingSportResultsRequest();
    }

    @Override
    protected Object doBuildParams() {
        final Map<String, Object> params = new HashMap<>(2);
        params.put("lotteryType", lotteryType);
        if (null != matchDateCode) {
            params.put("matchDateCode", matchDateCode);
        }
        return params;
    }

    public JjBettingSportResultsRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }

    /**
     * Passing null clears a date set earlier, so the next build sends only lotteryType.
     */
    public JjBettingSportResultsRequest setMatchDateCode(Integer matchDateCode) {
        this.matchDateCode = matchDateCode;
        return this;
    }
}
