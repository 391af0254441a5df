/*
 * Builds a no-body request that turns the store's in-business state on or off; the boolean from
 * setIsInBusiness is the whole payload.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class IsInBusinessRequest extends VoidBodyLotteryRequest implements MarkerInterface {
    private static final String API_PATH = "store/business_setting";
    private boolean _isInBusiness;

    private IsInBusinessRequest() {
        super(API_PATH);
    }

    public static IsInBusinessRequest create() {
        return new IsInBusinessRequest();
    }

    @Override
    protected Object buildParams() {
        // Autoboxed; false if setIsInBusiness was never called, since a boolean field starts
        // false.
        return _isInBusiness;
    }

    public IsInBusinessRequest setIsInBusiness(boolean isInBusiness) {
        this._isInBusiness = isInBusiness;
        return this;
    }
}
