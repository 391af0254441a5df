/*
 * Builds a no-body identity-check request from an id number and a real name. Unlike the other
 * Params-based requests here, setParams takes the two strings directly and builds the Params
 * itself, which buildParams then returns. The request answers true to the base class's
 * params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class CheckIdnumberRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/check_identity";
    private Params _params;

    private CheckIdnumberRequest() {
        super(API_PATH);
    }

    public static CheckIdnumberRequest create() {
        return new CheckIdnumberRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public CheckIdnumberRequest setParams(String idNumber, String realName) {
        // Each call replaces the previous Params with a new one.
        this._params = Params.create(idNumber, realName);
        return this;
    }

    public static class Params {
        final String idNumber;
        final String realName;

        public Params(String idNumber, String realName) {
            this.idNumber = idNumber;
            this.realName = realName;
        }

        public static Params create(String idNumber, String realName) {
            return new Params(idNumber, realName);
        }
    }
}
