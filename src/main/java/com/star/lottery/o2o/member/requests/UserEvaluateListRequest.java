package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.member.models.EvaluateInfo;

/**
 * Pages through the evaluations that buyers gave a store (its user id) from user/evaluate_list.
 */
public class UserEvaluateListRequest extends BasePagingLotteryRequest<PagedResults<EvaluateInfo>, UserEvaluateListRequest> {
    private static final String API_PATH = "user/evaluate_list";

    private int _userId;

    private UserEvaluateListRequest() {
        super(API_PATH);
    }

    public static UserEvaluateListRequest create() {
        return new UserEvaluateListRequest();
    }

    public UserEvaluateListRequest setUserId(int userId) {
        _userId = userId;
        return this;
    }

    @Override
    protected Object doBuildParams() {
        return _userId;
    }
}
