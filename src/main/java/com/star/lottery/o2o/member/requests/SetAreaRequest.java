package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * Sets the member's area: province, city and county.
 */
public class SetAreaRequest extends VoidBodyLotteryRequest {

    public static final String API_PATH = "user/set_area";

    private SetAreaRequest() {
        super(API_PATH);
    }

    public static SetAreaRequest create() {
        return new SetAreaRequest();
    }

    private Params _params;

    @Override
    protected Object buildParams() {
        return _params;
    }

    public SetAreaRequest setParams(Params params) {
        _params = params;
        return this;
    }

    public static class Params {
        final String province;
        final String city;
        final String county;

        public Params(String province, String city, String county) {
            this.province = province;
            this.city = city;
            this.county = county;
        }
    }
}
