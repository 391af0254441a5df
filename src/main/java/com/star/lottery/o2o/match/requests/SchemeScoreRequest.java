/*
 * Request for SchemeScoreData keyed by a single scheme id. create() gives an instance, setSchemeId
 * fills it, and buildParams hands the id to the LotteryRequest base as a one-entry map.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.match.models.SchemeScoreData;

import java.util.HashMap;
import java.util.Map;

public class SchemeScoreRequest extends LotteryRequest<SchemeScoreData> {
    public static final String API_CODE = "";

    private int schemeId;

    /**
     * The constructor is private, so create() is the only way to get an instance.
     */
    private SchemeScoreRequest() {
        super(API_CODE);
    }

    public static SchemeScoreRequest create() {
        return new SchemeScoreRequest();
    }

    @Override
    protected Object buildParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("schemeId", schemeId);
        return params;
    }

    public SchemeScoreRequest setSchemeId(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }
}
