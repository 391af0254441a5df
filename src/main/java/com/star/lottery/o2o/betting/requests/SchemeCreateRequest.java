package com.star.lottery.o2o.betting.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;

/**
 * 方案创建请求。
 */
public class SchemeCreateRequest extends LotteryRequest<Integer> {

    /**
     * Passing this as secrecyType leaves the choice to the server.
     */
    public static final int SECRECY_TYPE_SERVER_HANDLE = -1;

    private static final String API_PATH        = "buy/lottery";

    private SchemeCreateRequest$Params params;

    protected SchemeCreateRequest() {
        super(API_PATH);
    }

    public static SchemeCreateRequest create() {
        return new SchemeCreateRequest();
    }

    @Override
    protected Object buildParams() {
        // The params object is sent as is; null goes out if setParams was never called.
        return params;
    }

    public SchemeCreateRequest setParams(SchemeCreateRequest$Params params) {
        this.params = params;
        return this;
    }
}
