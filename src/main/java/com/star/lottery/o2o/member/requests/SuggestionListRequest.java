/*
 * Pages through user/suggestion_list as SuggestionItem entries with no extra filter, because
 * doBuildParams returns null. The constructor is public, so new SuggestionListRequest() and
 * create() are interchangeable.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.PagingLotteryRequest;
import com.star.lottery.o2o.member.models.SuggestionItem;

/**
 * Description：查询建议列表
 */
public class SuggestionListRequest extends PagingLotteryRequest<SuggestionItem, SuggestionListRequest> implements MarkerInterface {

    private static final String API_PATH = "user/suggestion_list";

    public SuggestionListRequest() {
        super(API_PATH);
    }

    public static SuggestionListRequest create() {
        return new SuggestionListRequest();
    }

    @Override
    protected Object doBuildParams() {
        return null;
    }
}
