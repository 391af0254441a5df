/*
 * Builds a request to the favorite path that marks or unmarks a topic as a favorite. Callers
 * obtain an instance through create(), then attach a Params with setParams. buildParams then hands
 * that object back as the request parameters.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class FavoriteTopicRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "forum/favorite";
    private Params _params;

    private FavoriteTopicRequest() {
        super(API_PATH);
    }

    public static FavoriteTopicRequest create() {
        return new FavoriteTopicRequest();
    }

    @Override
    protected Object buildParams() {
        // Returns null if setParams was never called, since the field is not initialised.
        return this._params;
    }

    /**
     * Returns this, so create().setParams(...) can be chained in one expression.
     */
    public FavoriteTopicRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        /**
         * True to add the favorite, false to remove it; the same request covers both directions.
         */
        final boolean favorite;
        final int topicId;

        public Params(int topicId, boolean favorite) {
            this.topicId = topicId;
            this.favorite = favorite;
        }

        public int getTopicId() {
            return topicId;
        }

        public boolean isFavorite() {
            return favorite;
        }
    }
}
