/*
 * Requests store info from the store/info endpoint for a user and a location. buildParams returns
 * whatever Params were last set, so without a setParams call it returns null.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.models.StoreInfo;

public class StoreInfoRequest extends LotteryRequest<StoreInfo> {
    private static final String API_PATH = "store/info";
    private Params _params;

    private StoreInfoRequest() {
        super(API_PATH);
    }

    public static StoreInfoRequest create() {
        return new StoreInfoRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public StoreInfoRequest setParams(final Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        final int userId;
        final Coordinate location;

        /**
         * Holds a user id and a Coordinate exactly as passed; create does the same as calling this
         * constructor.
         */
        public Params(final int userId, final Coordinate location) {
            this.userId = userId;
            this.location = location;
        }

        public static Params create(final int userId, final Coordinate location) {
            return new Params(userId, location);
        }
    }
}
