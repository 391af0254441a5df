/*
 * Builds a paged request for the store list. create() returns a request with no params, and
 * setParams attaches the filter object. doBuildParams hands that same object to the base class, so
 * it returns null unless setParams ran first.
 */
package com.star.lottery.o2o.phone.app.requests;

import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.phone.app.models.StoreListData;

/**
 * 店铺列表分页请求.
 */
public class StoreListRequest extends BasePagingLotteryRequest<StoreListData, StoreListRequest> {

    private static final String API_PATH = "store/list";

    private Params _params;

    private StoreListRequest() {
        super(API_PATH);
    }

    public static StoreListRequest create() {
        return new StoreListRequest();
    }

    @Override
    protected Object doBuildParams() {
        return _params;
    }

    public StoreListRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * 请求参数.
     */
    public static class Params {

        /**
         * Filters for lottery type, query type and location. Any of them may be null, and the
         * fields are final, so a Params value cannot change after construction.
         */
        final Integer lotteryType;
        final Integer queryType;
        final Coordinate location;

        public Params(Integer lotteryType, Integer queryType, Coordinate location) {
            this.lotteryType = lotteryType;
            this.queryType = queryType;
            this.location = location;
        }

        public static Params create(Integer lotteryType, Integer queryType, Coordinate location) {
            return new Params(lotteryType, queryType, location);
        }
    }
}
