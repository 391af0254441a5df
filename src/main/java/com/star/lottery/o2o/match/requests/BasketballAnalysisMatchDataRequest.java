/*
 * Basketball subclass of the analysis request, which binds the result type and the API code; all
 * parameter handling is inherited from the base.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.match.models.BasketballAnalysisMatchData;

/**
 * 获取篮球分析比赛详情
 */
public class BasketballAnalysisMatchDataRequest extends AnalysisMatchDataRequest<BasketballAnalysisMatchData, BasketballAnalysisMatchDataRequest> {
    /**
     * This is the same API code that BasketballMatchInfoRequest uses.
     */
    public static final String API_CODE = "analysis/basket_event_info";
    public BasketballAnalysisMatchDataRequest() {
        super(API_CODE);
    }

    public static BasketballAnalysisMatchDataRequest create(){
        return new BasketballAnalysisMatchDataRequest();
    }

}
