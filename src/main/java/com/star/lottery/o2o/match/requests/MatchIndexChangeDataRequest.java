/*
 * Request for how a match's index changes over time. It sends the sport type id, the schedule id,
 * a code and a company code. Callers use create(), chain the setters, and must set the sport type
 * before the parameters are built.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.MatchIndexChangeData;

import java.util.HashMap;

/**
 * 获取指数变化
 */
public class MatchIndexChangeDataRequest extends LotteryRequest<MatchIndexChangeData> {
    public static final String API_CODE = "analysis/event_index_change";

    private int code;
    private String companyCode;
    private int scheduleId;
    private SportType sportType;

    /**
     * The constructor is protected, so code outside the package and subclasses must use create().
     */
    protected MatchIndexChangeDataRequest() {
        super(API_CODE);
    }

    /**
     * 创建实例
     * @return MatchIndexChangeDataRequest实例
     */
    public static MatchIndexChangeDataRequest create() {
        return new MatchIndexChangeDataRequest();
    }

    @Override
    protected Object buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // sportType has no default, so it must be set first, or getId() throws a
        // NullPointerException here.
        params.put("sportType", sportType.getId());
        params.put("scheduleId", scheduleId);
        // All four keys are always sent. An unset code goes out as 0 and an unset companyCode as
        // null, since neither is checked.
        params.put("code", code);
        params.put("companyCode", companyCode);

        return params;
    }

    /**
     * 设置 代码
     *
     * @param code 代码
     * @return 请求本身
     */
    public MatchIndexChangeDataRequest setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * 设置 公司代码
     *
     * @param companyCode 公司代码
     * @return 请求本身
     */
    public MatchIndexChangeDataRequest setCompanyCode(String companyCode) {
        // The value is stored as given, and null is accepted; it then reaches the parameter map as
        // a null entry.
        this.companyCode = companyCode;
        return this;
    }

    /**
     * 设置赛事 ID
     *
     * @param scheduleId 赛事 ID
     * @return 请求本身
     */
    public MatchIndexChangeDataRequest setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
     * 设置运动类型
     *
     * @param sportType 运动类型
     * @return 请求本身
     */
    public MatchIndexChangeDataRequest setSportType(SportType sportType) {
        this.sportType = sportType;
        return this;
    }
}
