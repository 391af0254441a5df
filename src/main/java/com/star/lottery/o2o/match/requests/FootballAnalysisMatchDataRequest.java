/*
 * Football subclass of the analysis request, which binds the result type and the API code; all
 * parameter handling is inherited from the base.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.match.models.FootballAnalysisMatchData;

/**
 * 获取足球分析比赛详情
 */
public class FootballAnalysisMatchDataRequest extends AnalysisMatchDataRequest<FootballAnalysisMatchData, FootballAnalysisMatchDataRequest> {
    /**
     * This is the same API code that FootballMatchInfoRequest uses.
     */
    public static final String API_CODE = "analysis/foot_event_info";
    public FootballAnalysisMatchDataRequest() {
        super(API_CODE);
    }


    public static FootballAnalysisMatchDataRequest create(){
        return new FootballAnalysisMatchDataRequest();
    }

}
