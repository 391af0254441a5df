/*
 * Request for the guest team's recent-record trend. It sends the sport type id and schedule id,
 * then merges in an optional filter map. The filter is read when buildParams runs, not when it is
 * set.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.MatchResultData;

import java.util.HashMap;
import java.util.Map;

/**
 * 客队走势
 */
public class GuestMatchDataRequest extends LotteryRequest<MatchResultData> {
    public static final String API_CODE = "analysis/guestteam_recent_record";

    private Map<String, Integer> queryFilter;
    private int scheduleId;
    private SportType sportType;

    public GuestMatchDataRequest() {
        super(API_CODE);
    }

    public static GuestMatchDataRequest create() {
        return new GuestMatchDataRequest();
    }

    @Override
    protected Object buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // sportType has no default, so setSportType must be called first, or getId() throws a
        // NullPointerException here.
        params.put("sportType", sportType.getId());
        params.put("scheduleId", scheduleId);
        // 过滤条件
        if (queryFilter != null && !queryFilter.isEmpty()) {
            // Filter entries are added after the fixed keys, so a filter key named "scheduleId" or
            // "sportType" replaces them. For example, {"count": 10} adds count=10 next to the two
            // fixed entries.
            for (String key : queryFilter.keySet()) {
                params.put(key, queryFilter.get(key));
            }
        }
        return params;
    }

    /**
     * 设置过滤条件
     *
     * @param queryFilter 过滤条件
     * @return 请求本身
     */
    public GuestMatchDataRequest setQueryFilter(Map<String, Integer> queryFilter) {
        // Only the reference is kept, so changes to the map before the parameters are built still
        // take effect.
        this.queryFilter = queryFilter;
        return this;
    }

    /**
     * 设置 scheduleId
     *
     * @param scheduleId scheduleId
     * @return 请求本身
     */
    public GuestMatchDataRequest setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
     * 设置运动类型
     *
     * @param sportType 运动类型
     * @return 请求本身
     */
    public GuestMatchDataRequest setSportType(SportType sportType) {
        this.sportType = sportType;
        return this;
    }
}
