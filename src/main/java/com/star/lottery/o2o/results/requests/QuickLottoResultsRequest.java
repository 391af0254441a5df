/*
 * Paged request for quick-draw results under award/highfrequence_detail, answered as
 * QuickResultsData. The params map always carries lotteryType and carries dateCode only when it is
 * non-null.
 */
package com.star.lottery.o2o.results.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.results.models.QuickResultsData;

import java.util.HashMap;
import java.util.Map;

/**
 * 快开彩种(获取开奖的号码详情/快开彩种结果)
 */
public class QuickLottoResultsRequest extends BasePagingLotteryRequest<QuickResultsData, QuickLottoResultsRequest> {
    public static final String API_CODE = "award/highfrequence_detail";
    private int lotteryType;
    /**
     * Boxed so that null can stand for no chosen date. For example, lotteryType 5 with dateCode
     * null gives the map {lotteryType=5}, and with dateCode 3 the map also holds dateCode=3.
     */
    private Integer dateCode;

    public QuickLottoResultsRequest() {
        super(API_CODE);
    }

    public static QuickLottoResultsRequest create() {
        return new QuickLottoResultsRequest();
    }

    @Override
    protected Object doBuildParams() {
        final Map<String, Object> params = new HashMap<>(2);
        params.put("lotteryType", lotteryType);
        if (null != dateCode) {
            params.put("dateCode", dateCode);
        }
        return params;
    }

    public QuickLottoResultsRequest setDateCode(Integer dateCode) {
        this.dateCode = dateCode;
        return this;
    }

    public QuickLottoResultsRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }
}
