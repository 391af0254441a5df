/*
 * Declares a paged account-records query on its own API path; it adds no fields, so all paging and
 * query parameters come from the BasePagingQueryLotteryRequest parent.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.BasePagingQueryLotteryRequest;
import com.star.lottery.o2o.member.models.AccountRecords;

public class AccountRecordsRequest extends BasePagingQueryLotteryRequest<AccountRecords, AccountRecordsRequest> {
    private static final String API_PATH = "user/fund_list";

    private AccountRecordsRequest() {
        super(API_PATH);
    }

    public static AccountRecordsRequest create() {
        return new AccountRecordsRequest();
    }
}
