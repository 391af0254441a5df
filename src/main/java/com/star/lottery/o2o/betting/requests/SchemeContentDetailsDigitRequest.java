/*
 * Paged request for SchemeContentDetailsDigit results about one scheme. It extends the paging base
 * class, so it fills doBuildParams instead of buildParams, and its setter returns through the base
 * class's self() so chained calls keep this concrete type.
 */
package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.betting.models.SchemeContentDetailsDigit;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 方案内容详情 - 数字彩请求。
 */
public class SchemeContentDetailsDigitRequest extends BasePagingLotteryRequest<SchemeContentDetailsDigit, SchemeContentDetailsDigitRequest> {

    private static final String API_PATH = "sys/CancelShareBuy";

    private int                 schemeId;

    private SchemeContentDetailsDigitRequest() {
        super(API_PATH);
    }

    public static SchemeContentDetailsDigitRequest create() {
        return new SchemeContentDetailsDigitRequest();
    }

    @Override
    protected Object doBuildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("schemeId", schemeId);
        return params;
    }

    public SchemeContentDetailsDigitRequest setSchemeId(int schemeId) {
        this.schemeId = schemeId;
        // self() is typed by the second type argument, which is this class, so chaining continues
        // on SchemeContentDetailsDigitRequest.
        return this.self();
    }
}
