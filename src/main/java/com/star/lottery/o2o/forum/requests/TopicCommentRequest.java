/*
 * Builds a request that posts a comment on a topic, optionally quoting another item; the response
 * type is Integer. Params come only from Params.create and are attached through setParams.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;

public class TopicCommentRequest extends LotteryRequest<Integer> {
    public static final String API_PATH = "forum/create_comment";
    public Params mParams;

    private TopicCommentRequest() {
        super(API_PATH);
    }

    public static TopicCommentRequest create() {
        return new TopicCommentRequest();
    }

    /**
     * Declared public, unlike the protected overrides in sibling requests, so outside code can
     * read the parameters directly.
     */
    @Override
    public Object buildParams() {
        return this.mParams;
    }

    public TopicCommentRequest setParams(Params params) {
        this.mParams = params;
        return this;
    }

    public static class Params {
        public final String content;
        /**
         * May be null, so a comment can be posted with no quote; topicId is also boxed here.
         */
        public final Integer quoteId;
        public final Integer topicId;

        private Params(Integer topicId, Integer quoteId, String content) {
            this.topicId = topicId;
            this.quoteId = quoteId;
            this.content = content;
        }

        public static Params create(Integer topicId, Integer quoteId, String content) {
            return new Params(topicId, quoteId, content);
        }
    }
}
