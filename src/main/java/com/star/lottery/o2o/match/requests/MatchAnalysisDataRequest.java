/*
 * Request for a match's analysis data. It carries the same three parameters as the generic
 * analysis base, but with fixed types and its own API code. Callers use create() and chain the
 * setters before the parameters are built.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.MatchAnalysisData;

import java.util.HashMap;

/**
 * 获取比赛详情
 */
public class MatchAnalysisDataRequest extends LotteryRequest<MatchAnalysisData> {
    public static final String API_CODE = "analysis/event_analysis_data";

    private boolean hasMatchInfo;
    private int scheduleId;
    private SportType sportType;

    /**
     * The constructor is protected, so code outside the package and subclasses must go through
     * create().
     */
    protected MatchAnalysisDataRequest() {
        super(API_CODE);
    }

    /**
     * 创建实例
     * @return MatchAnalysisDataRequest实例
     */
    public static MatchAnalysisDataRequest create(){
        return new MatchAnalysisDataRequest();
    }

    @Override
    protected Object buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // sportType must be set beforehand, because getId() on a null sportType throws a
        // NullPointerException. scheduleId and hasMatchInfo go out as 0 and false when unset.
        params.put("sportType", sportType.getId());
        params.put("scheduleId", scheduleId);
        params.put("hasMatchInfo", hasMatchInfo);

        return params;
    }

    /**
     * 设置是否有比赛信息
     *
     * @param hasMatchInfo 是否有比赛信息
     * @return 请求本身
     */
    public MatchAnalysisDataRequest setHasMatchInfo(boolean hasMatchInfo) {
        this.hasMatchInfo = hasMatchInfo;
        return this;
    }

    /**
     * 设置赛事 ID
     *
     * @param scheduleId 赛事 ID
     * @return 请求本身
     */
    public MatchAnalysisDataRequest setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
     * 设置运动类型
     *
     * @param sportType 运动类型
     * @return 请求本身
     */
    public MatchAnalysisDataRequest setSportType(SportType sportType) {
        this.sportType = sportType;
        return this;
    }
}
