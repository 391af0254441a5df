/*
 * Paged request for the notice list endpoint, with each response parsed into a NoticeList.
 */
package com.star.lottery.o2o.message.requests;

import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.message.models.NoticeList;

public class NoticeListRequest extends BasePagingLotteryRequest<NoticeList, NoticeListRequest> {

    public static final String API_PATH = "message/notice_list";

    private NoticeListRequest() {
        super(API_PATH);
    }

    public static NoticeListRequest create() {
        return new NoticeListRequest();
    }

    @Override
    protected Object doBuildParams() {
        // Returns null, so this request adds no parameters of its own.
        return null;
    }
}
