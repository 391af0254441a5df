/*
 * Sends a real name and ID number to user/id_authentication and expects no response body. Callers
 * chain create() and setParams, and buildParams hands the stored Params to the base request.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * 绑定用户信息API请求
 */
public class VerifyIdentityRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "user/id_authentication";
    private Params _params;

    private VerifyIdentityRequest() {
        super(API_PATH);
    }

    public static VerifyIdentityRequest create() {
        return new VerifyIdentityRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    /**
     * Only the parameters are flagged for encryption. Response-body encryption is not overridden
     * here, so it follows the base class default.
     */
    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public VerifyIdentityRequest setParams(Params params) {
        _params = params;
        return this;
    }

    public static class Params {
        final String realName;
        final String idNumber;

        public Params(String realName, String idNumber) {
            this.realName = realName;
            this.idNumber = idNumber;
        }
    }
}
