/*
 * Builds a request that publishes a new topic; the response type is Integer. Callers chain
 * create().setParams(Params.create(type, title, content)).
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;

public class PostPublishRequest extends LotteryRequest<Integer> {
    public static final String API_PATH = "forum/create_topic";
    /**
     * Public, so it can also be assigned directly, bypassing setParams; buildParams reads whatever
     * is here at that moment.
     */
    public Params mParams;

    private PostPublishRequest() {
        super(API_PATH);
    }

    public static PostPublishRequest create() {
        return new PostPublishRequest();
    }

    @Override
    protected Object buildParams() {
        return this.mParams;
    }

    public PostPublishRequest setParams(Params params) {
        this.mParams = params;
        return this;
    }

    public static class Params {
        public final String content;
        public final String title;
        public final int topicType;

        /**
         * Private, so Params.create is the only way to build one outside this class.
         */
        private Params(int topicType, String title, String content) {
            this.topicType = topicType;
            this.title = title;
            this.content = content;
        }

        public static Params create(int topicType, String title, String content) {
            return new Params(topicType, title, content);
        }
    }
}
