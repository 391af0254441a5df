/*
 * Sends a user report to user/report, which returns no response body. The Params, holding a user
 * id and a category id, become the request params through buildParams.
 */
package com.star.lottery.o2o.core.requests;

public class UserReportRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "user/report";
    private Params _params;

    private UserReportRequest() {
        super(API_PATH);
    }

    public static UserReportRequest create() {
        return new UserReportRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    /**
     * Returns this for chaining; without a call, buildParams returns null.
     */
    public UserReportRequest setParams(final Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        final int userId;
        final int categoryId;

        public Params(final int userId, final int categoryId) {
            this.userId = userId;
            this.categoryId = categoryId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getUserId() {
            return userId;
        }
    }
}
