/*
 * Builds a no-body request that changes the pay password from the old value to a new one. Both
 * values are carried in Params attached through setParams, and the request answers true to the
 * base class's params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * inspect:
 * {
 * "oldPassword":"string",
 * "password":"string"
 * }
 */
public class EditPayPasswordRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/update_pay_password";
    private Params _params;

    private EditPayPasswordRequest() {
        super(API_PATH);
    }

    public static EditPayPasswordRequest create() {
        return new EditPayPasswordRequest();
    }

    @Override
    protected Object buildParams() {
        // Null until setParams is called.
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public EditPayPasswordRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * The field names match the keys listed in the class comment; both fields are final.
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
