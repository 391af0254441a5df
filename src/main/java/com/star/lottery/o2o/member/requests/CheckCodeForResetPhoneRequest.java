/*
 * Builds a no-body request on the reset-mobile-number code-check path. The mobile number set
 * through the chained setter is sent as a bare string, and the request answers true to the base
 * class's params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class CheckCodeForResetPhoneRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/check_code_for_reset_mobile_number";
    private String _mobileNumber;

    private CheckCodeForResetPhoneRequest() {
        super(API_PATH);
    }

    public static CheckCodeForResetPhoneRequest create() {
        return new CheckCodeForResetPhoneRequest();
    }

    @Override
    protected Object buildParams() {
        // Null if the setter was never called.
        return _mobileNumber;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public CheckCodeForResetPhoneRequest setMobileNumbe(String mobileNumber) {
        this._mobileNumber = mobileNumber;
        return this;
    }
}
