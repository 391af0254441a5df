/*
 * Declares a paged blacklist listing whose results come back as PagedResults of BlacklistInfo;
 * paging is handled by the BasePagingLotteryRequest parent.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.member.models.BlacklistInfo;

public class BlackListRequest extends BasePagingLotteryRequest<PagedResults<BlacklistInfo>, BlackListRequest> {
    private static final String API_PATH = "user/my_black_list";

    private BlackListRequest() {
        super(API_PATH);
    }

    public static BlackListRequest create() {
        return new BlackListRequest();
    }

    @Override
    protected Object doBuildParams() {
        // No parameters beyond paging are added for this listing.
        return null;
    }
}
