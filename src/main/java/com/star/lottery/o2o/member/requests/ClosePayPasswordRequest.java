/*
 * Builds a no-body request that closes the pay password. The password from setPayPassword is
 * wrapped in a one-entry map under the key shown in the class comment, and the request answers
 * true to the base class's params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * inspect:
 * {
 * "oldPassword":"string"
 * }
 */
public class ClosePayPasswordRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "user/close_pay_password";
    private String _payPassword;

    private ClosePayPasswordRequest() {
        super(API_PATH);
    }

    public static ClosePayPasswordRequest create() {
        return new ClosePayPasswordRequest();
    }

    @Override
    protected Object buildParams() {
        // Built anew on each call; HashMap accepts a null password as the value.
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", _payPassword);
        return map;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public ClosePayPasswordRequest setPayPassword(String payPassword) {
        this._payPassword = payPassword;
        return this;
    }
}
