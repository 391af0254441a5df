/*
 * Request for football match details. It sends only scheduleId and hasMatchInfo and no sport type.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.FootballMatchInfo;

import java.util.HashMap;

/**
 * 获取足球比赛详情
 */
public class FootballMatchInfoRequest extends LotteryRequest<FootballMatchInfo>{
    /**
     * This is the same API code that FootballAnalysisMatchDataRequest uses.
     */
    public static final String API_CODE = "analysis/foot_event_info";

    private boolean hasMatchInfo;
    private int scheduleId;

    /**
     * The constructor is protected, so code outside the package and subclasses must use create().
     */
    protected FootballMatchInfoRequest() {
        super(API_CODE);
    }

    /**
     * 创建实例
     * @return FootballMatchInfoRequest实例
     */
    public static FootballMatchInfoRequest create(){
        return new FootballMatchInfoRequest();
    }

    @Override
    protected Object buildParams() {
        HashMap<String, Object> params = new HashMap<>();

        // Both keys are always sent; when the setters are never called, they go out as scheduleId
        // 0 and hasMatchInfo false.
        params.put("scheduleId", scheduleId);
        params.put("hasMatchInfo", hasMatchInfo);

        return params;
    }

    /**
     * 设置是否有比赛信息
     * @param hasMatchInfo 是否有比赛信息
     * @return 请求本身
     */
    public FootballMatchInfoRequest setHasMatchInfo(boolean hasMatchInfo) {
        this.hasMatchInfo = hasMatchInfo;
        return this;
    }

    /**
     * 设置scheduleId
     * @param scheduleId scheduleId
     * @return  请求本身
     */
    public FootballMatchInfoRequest setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }
}
