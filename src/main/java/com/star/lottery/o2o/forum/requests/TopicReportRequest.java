/*
 * Builds a request that reports a topic, or one comment on it, under a category id. Params are
 * attached with setParams and returned by buildParams, which yields null if none were set.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class TopicReportRequest extends VoidBodyLotteryRequest {
    public static final String API_PATH = "forum/report";
    private Params _params;

    private TopicReportRequest() {
        super(API_PATH);
    }

    public static TopicReportRequest create() {
        return new TopicReportRequest();
    }

    @Override
    protected Object buildParams() {
        return this._params;
    }

    public TopicReportRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    public static class Params {
        final int categoryId;
        /**
         * Boxed, so it may be null, unlike topicId and categoryId, which always carry a value.
         */
        final Integer commentId;
        final int topicId;

        /**
         * Argument order is topicId, commentId, categoryId; the two ints sit at the ends, so
         * swapping them compiles unnoticed.
         */
        public Params(int topicId, Integer commentId, int categoryId) {
            this.topicId = topicId;
            this.commentId = commentId;
            this.categoryId = categoryId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public Integer getCommentId() {
            return commentId;
        }

        public int getTopicId() {
            return topicId;
        }
    }
}
