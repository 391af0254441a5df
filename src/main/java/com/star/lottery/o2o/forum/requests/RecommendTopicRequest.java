/*
 * Builds a request that sets or clears a recommendation on a topic or one of its comments; the
 * response type is Integer. Parameters are attached through setParams and returned unchanged by
 * buildParams.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;

public class RecommendTopicRequest extends LotteryRequest<Integer> {
    public static final String API_PATH = "forum/recommend";
    private Params _params;

    private RecommendTopicRequest() {
        super(API_PATH);
    }

    public static RecommendTopicRequest create() {
        return new RecommendTopicRequest();
    }

    @Override
    protected Object buildParams() {
        return this._params;
    }

    public RecommendTopicRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        /**
         * Boxed, so it may be null, unlike topicId, which always carries a value.
         */
        final Integer commentId;
        /**
         * True to recommend, false to withdraw; both go through this one request.
         */
        final boolean recommend;
        final int topicId;

        /**
         * Argument order is topicId, commentId, recommend; commentId may be passed as null.
         */
        public Params(int topicId, Integer commentId, boolean recommend) {
            this.topicId = topicId;
            this.commentId = commentId;
            this.recommend = recommend;
        }

        public Integer getCommentId() {
            return commentId;
        }

        public int getTopicId() {
            return topicId;
        }

        public boolean isRecommend() {
            return recommend;
        }
    }
}
