/*
 * Builds a paged request for a follow list. Instances come from create() and take their query
 * through setParams. doBuildParams returns that Params object, which is null if none was set.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.forum.models.FollowInfo;

/**
 * Second type argument is this class, so inherited fluent methods return
 * that type.
 */
public class FollowListRequest extends BasePagingLotteryRequest<PagedResults<FollowInfo>, FollowListRequest> {
    public static final String API_PATH = "user/follow_list";
    private Params _params;

    private FollowListRequest() {
        super(API_PATH);
    }

    public static FollowListRequest create() {
        return new FollowListRequest();
    }

    @Override
    protected Object doBuildParams() {
        // Supplies only the query part; it does not add any paging values itself.
        return this._params;
    }

    public FollowListRequest setParams(Params param) {
        this._params = param;
        return this;
    }

    public static class Params {
        /**
         * Both fields are boxed, so either can be left null.
         */
        final Integer queryType;
        final Integer userId;

        public Params(Integer userId, Integer queryType) {
            this.userId = userId;
            this.queryType = queryType;
        }

        public Integer getQueryType() {
            return queryType;
        }

        public Integer getUserId() {
            return userId;
        }
    }
}
