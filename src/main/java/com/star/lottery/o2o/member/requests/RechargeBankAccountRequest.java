/*
 * Fetches recharge/bound_bank_list as an ArrayWrapper of RechargeBankAccount, sending a single
 * pay-type int as the parameter object.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.member.models.RechargeBankAccount;

public class RechargeBankAccountRequest extends LotteryRequest<ArrayWrapper<RechargeBankAccount>> {

    public static final String API_PATH = "recharge/bound_bank_list";

    private RechargeBankAccountRequest() {
        super(API_PATH);
    }

    public static RechargeBankAccountRequest create() {
        return new RechargeBankAccountRequest();
    }

    @Override
    protected Object buildParams() {
        return _payType;
    }

    /**
     * This is a primitive int, so without setPayType buildParams returns 0 boxed as an Integer,
     * never null.
     */
    private int _payType;

    public RechargeBankAccountRequest setPayType(int payType) {
        _payType = payType;
        return this;
    }
}
