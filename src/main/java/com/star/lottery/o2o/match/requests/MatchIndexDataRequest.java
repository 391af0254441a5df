/*
 * Builds the request for the "analysis/event_index" endpoint, whose response is MatchIndexData. A
 * caller gets an instance from create() and sets the sport type, schedule id and match-info flag
 * through setters that return the request, so the calls chain. The LotteryRequest base then calls
 * buildParams to turn those fields into a parameter map.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.MatchIndexData;

import java.util.HashMap;
import java.util.Map;

public class MatchIndexDataRequest extends LotteryRequest<MatchIndexData> {
    public static final String API_CODE = "analysis/event_index";

    private SportType sportType;
    private boolean hasMatchInfo;
    private int scheduleId;

    protected MatchIndexDataRequest() {
        super(API_CODE);
    }

    public static MatchIndexDataRequest create() {
        return new MatchIndexDataRequest();
    }

    @Override
    protected Object buildParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The sport type must be set before parameters are built, because an unset sportType makes
        // getId() throw a NullPointerException.
        params.put("sportType", sportType.getId());
        // If their setters were never called, scheduleId is sent as 0 and hasMatchInfo as false.
        params.put("scheduleId", scheduleId);
        params.put("hasMatchInfo", hasMatchInfo);
        return params;
    }

    public MatchIndexDataRequest setHasMatchInfo(boolean hasMatchInfo) {
        this.hasMatchInfo = hasMatchInfo;
        return this;
    }

    public MatchIndexDataRequest setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    public MatchIndexDataRequest setSportType(SportType sportType) {
        this.sportType = sportType;
        return this;
    }
}
