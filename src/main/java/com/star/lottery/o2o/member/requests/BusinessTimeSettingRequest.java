/*
 * Builds a no-body request that sets store business hours. The caller wraps a start and an end
 * time string in Params and attaches it with setParams, and buildParams returns that Params as the
 * payload.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class BusinessTimeSettingRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "store/businesshours_setting";
    private Params _params;

    private BusinessTimeSettingRequest() {
        super(API_PATH);
    }

    public static BusinessTimeSettingRequest create() {
        return new BusinessTimeSettingRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public BusinessTimeSettingRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * Both times are plain strings taken as given; no format check or start-before-end check
     * happens here, and both fields are final.
     */
    public static class Params {
        final String startTime;
        final String endTime;

        public Params(String startTime, String endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public static Params create(String startTime, String endTime) {
            return new Params(startTime, endTime);
        }
    }
}
