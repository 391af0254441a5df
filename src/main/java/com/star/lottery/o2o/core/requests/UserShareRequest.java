/*
 * Reports a share to user/share, which returns no response body. The Params set through setParams
 * become the request params and stay null until they are set.
 */
package com.star.lottery.o2o.core.requests;

public class UserShareRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "user/share";
    private Params _params;

    private UserShareRequest() {
        super(API_PATH);
    }

    public static UserShareRequest create() {
        return new UserShareRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public UserShareRequest setParams(final Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        final int shareType;
        /**
         * Boxed so that shareApp can leave it null, while the other factories fill it with the
         * shared item's id.
         */
        final Integer id;
        final int platformType;

        public Params(final int shareType, final Integer id, final int platformType) {
            this.shareType = shareType;
            this.id = id;
            this.platformType = platformType;
        }

        /**
         * Each factory fixes the share type code: shareTopic passes 1 with the article id,
         * shareLottery passes 2 with the lottery id, and shareApp passes 3 with no id.
         */
        public static Params shareApp(final int platformType) {
            return new Params(3, null, platformType);
        }

        public static Params shareLottery(final int lotteryId, final int platformType) {
            return new Params(2, lotteryId, platformType);
        }

        public static Params shareTopic(final int articleId, final int platformType) {
            return new Params(1, articleId, platformType);
        }
    }
}
