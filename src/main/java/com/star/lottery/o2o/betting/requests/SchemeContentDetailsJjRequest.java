/*
 * Paged request for SchemeContentDetailsJj results about one scheme. It fills the paging base
 * class's doBuildParams hook rather than buildParams, and setSchemeId returns via self() so
 * chained calls keep this concrete type.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.betting.models.SchemeContentDetailsJj;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 方案内容详情 - 竞技请求。
 */
public class SchemeContentDetailsJjRequest extends BasePagingLotteryRequest<SchemeContentDetailsJj, SchemeContentDetailsJjRequest> {

    private static final String API_PATH = "sys/CancelShareBuy";

    private int                 schemeId;

    private SchemeContentDetailsJjRequest() {
        super(API_PATH);
    }

    public static SchemeContentDetailsJjRequest create() {
        return new SchemeContentDetailsJjRequest();
    }

    @Override
    protected Object doBuildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("schemeId", schemeId);
        return params;
    }

    public SchemeContentDetailsJjRequest setSchemeId(int schemeId) {
        this.schemeId = schemeId;
        return this.self();
    }
}
