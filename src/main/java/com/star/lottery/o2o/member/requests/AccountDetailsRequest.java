/*
 * Requests account-details data typed as AccountDetails; after create, the caller sets an int id
 * through the chained setter, and buildParams hands that bare id over as the whole parameter
 * object.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.member.models.AccountDetails;

public class AccountDetailsRequest extends LotteryRequest<AccountDetails> implements MarkerInterface {
    private static final String API_PATH = "user/fund_detail";
    private int _id;

    private AccountDetailsRequest() {
        super(API_PATH);
    }

    public static AccountDetailsRequest create() {
        return new AccountDetailsRequest();
    }

    @Override
    protected Object buildParams() {
        // Autoboxes the int; it is 0 if setId was never called.
        return _id;
    }

    public AccountDetailsRequest setId(int id) {
        this._id = id;
        return this;
    }
}
