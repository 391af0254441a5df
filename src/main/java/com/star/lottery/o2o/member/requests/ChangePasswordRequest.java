/*
 * Builds a no-body password-change request. The caller packs the old and the new password into
 * Params and attaches it with setParams, and buildParams returns it. The request also answers true
 * to the base class's params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class ChangePasswordRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "user/change_password";
    private Params _params;

    private ChangePasswordRequest() {
        super(API_PATH);
    }

    public static ChangePasswordRequest create() {
        return new ChangePasswordRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public ChangePasswordRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * Holds the current password and the new one as final strings; create simply forwards to the
     * constructor.
     */
    public static class Params {
        final String oldPassword;
        final String password;

        public Params(String oldPassword, String password) {
            this.oldPassword = oldPassword;
            this.password = password;
        }

        public static Params create(String oldPassword, String password) {
            return new Params(oldPassword, password);
        }
    }
}
