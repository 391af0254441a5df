/*
 * Abstract base for match-analysis detail requests. Each subclass passes its own API code up
 * through the protected constructor. Callers then chain the three setters, and buildParams turns
 * the stored fields into the request's parameter map. The self-referencing parameter E makes every
 * setter return the concrete subclass, so a chain keeps that subclass type.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.BaseAnalysisData;

import java.util.HashMap;

/**
 * 分析比赛详情请求
 */
public abstract class AnalysisMatchDataRequest<T extends BaseAnalysisData, E extends AnalysisMatchDataRequest<T, E>>
        extends LotteryRequest<T> {
    private boolean hasMatchInfo;
    private int scheduleId;
    private SportType sportType;

    protected AnalysisMatchDataRequest(String apiCode) {
        super(apiCode);
    }


    @Override
    protected Object buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // sportType has no default, so setSportType must be called first, or getId() throws a
        // NullPointerException here; scheduleId and hasMatchInfo fall back to 0 and false.
        params.put("sportType", sportType.getId());
        params.put("scheduleId", scheduleId);
        params.put("hasMatchInfo", hasMatchInfo);
        return params;
    }

    /**
     * The unchecked cast holds only when the subclass names itself as E, as the basketball and
     * football subclasses do.
     */
    protected E self() {
        return (E) this;
    }


    /**
     * 设置是否有比赛信息
     *
     * @param hasMatchInfo 是否有比赛信息
     * @return 请求本身
     */
    public E setHasMatchInfo(boolean hasMatchInfo) {
        this.hasMatchInfo = hasMatchInfo;
        return self();
    }

    /**
     * 设置赛事 ID
     *
     * @param scheduleId 赛事 ID
     * @return 请求本身
     */
    public E setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
        return self();
    }

    /**
     * 设置运动类型
     *
     * @param sportType 运动类型
     * @return 请求本身
     */
    public E setSportType(SportType sportType) {
        this.sportType = sportType;
        return self();
    }

}
