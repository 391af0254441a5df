/*
 * Builds a no-body request on the reset-password code-check path. Its only payload is the mobile
 * number string set through setMobileNumber, and it answers true to the base class's
 * params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class CheckCodeForRetrievePasswordRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/check_code_for_reset_password";
    private String _mobileNumber;

    private CheckCodeForRetrievePasswordRequest() {
        super(API_PATH);
    }

    public static CheckCodeForRetrievePasswordRequest create() {
        return new CheckCodeForRetrievePasswordRequest();
    }

    @Override
    protected Object buildParams() {
        // Null if setMobileNumber was never called.
        return _mobileNumber;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public CheckCodeForRetrievePasswordRequest setMobileNumber(String mobileNumber) {
        this._mobileNumber = mobileNumber;
        return this;
    }
}
