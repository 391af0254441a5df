/*
 * Paged request for SchemeContentDetailsTraditionSports results about one scheme. Callers chain
 * create() and setSchemeId, and the paging base class calls doBuildParams for the body. The setter
 * returns through self(), typed by the second type argument, so chaining keeps this class.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.betting.models.SchemeContentDetailsTraditionSports;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 方案内容详情 - 传统竞技彩请求。
 */
public class SchemeContentDetailsTraditionSportsRequest extends BasePagingLotteryRequest<SchemeContentDetailsTraditionSports, SchemeContentDetailsTraditionSportsRequest> {

    private static final String API_PATH = "sys/CancelShareBuy";

    private int                 schemeId;

    private SchemeContentDetailsTraditionSportsRequest() {
        super(API_PATH);
    }

    public static SchemeContentDetailsTraditionSportsRequest create() {
        return new SchemeContentDetailsTraditionSportsRequest();
    }

    @Override
    protected Object doBuildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("schemeId", schemeId);
        return params;
    }

    public SchemeContentDetailsTraditionSportsRequest setSchemeId(int schemeId) {
        this.schemeId = schemeId;
        return this.self();
    }
}
