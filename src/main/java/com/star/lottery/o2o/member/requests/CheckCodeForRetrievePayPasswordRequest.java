/*
 * Builds a no-body request on the reset-pay-password code-check path. It sends the mobile number
 * string from setMobileNumber as the whole payload and answers true to the base class's
 * params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class CheckCodeForRetrievePayPasswordRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/check_code_for_reset_paypassword";
    private String _mobileNumber;

    private CheckCodeForRetrievePayPasswordRequest() {
        super(API_PATH);
    }

    public static CheckCodeForRetrievePayPasswordRequest create() {
        return new CheckCodeForRetrievePayPasswordRequest();
    }

    @Override
    protected Object buildParams() {
        // Null until setMobileNumber is called.
        return _mobileNumber;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public CheckCodeForRetrievePayPasswordRequest setMobileNumber(String mobileNumber) {
        this._mobileNumber = mobileNumber;
        return this;
    }
}
