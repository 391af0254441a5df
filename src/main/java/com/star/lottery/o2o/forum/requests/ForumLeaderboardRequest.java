package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.forum.models.ForumLeaderboardInfo;

/**
 * Pages through the forum leaderboard of one category.
 */
public class ForumLeaderboardRequest extends BasePagingLotteryRequest<PagedResults<ForumLeaderboardInfo>, ForumLeaderboardRequest> {
    public static final String API_PATH = "forum/leaderboard";
    private int _categoryId;

    private ForumLeaderboardRequest() {
        super(API_PATH);
    }

    public static ForumLeaderboardRequest create() {
        return new ForumLeaderboardRequest();
    }

    @Override
    protected Object doBuildParams() {
        return Integer.valueOf(this._categoryId);
    }

    public ForumLeaderboardRequest setCategoryId(int categoryId) {
        this._categoryId = categoryId;
        return this;
    }
}
