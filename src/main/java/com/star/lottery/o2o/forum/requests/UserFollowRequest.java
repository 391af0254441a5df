/*
 * Builds a request that follows or unfollows a user. create() gives the instance, setParams
 * attaches the target, and buildParams returns that Params object unchanged.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class UserFollowRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "user/follow";
    private Params _params;

    private UserFollowRequest() {
        super(API_PATH);
    }

    public static UserFollowRequest create() {
        return new UserFollowRequest();
    }

    @Override
    protected Object buildParams() {
        return this._params;
    }

    public UserFollowRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        final boolean follow;
        final int userId;

        /**
         * A userId with follow set to true follows that user, and false unfollows; one request
         * type covers both.
         */
        public Params(int userId, boolean follow) {
            this.userId = userId;
            this.follow = follow;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isFollow() {
            return follow;
        }
    }
}
