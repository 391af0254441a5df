package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.forum.models.TopicDetails;

/**
 * The header of one topic (poster, time, tags, recommend and favourite state, share info), without
 * its body page.
 */
public class TopicDetailsLiteRequest extends LotteryRequest<TopicDetails> {
    public static final String API_PATH = "forum/topic_details_lite";
    private int _topicId;

    private TopicDetailsLiteRequest() {
        super(API_PATH);
    }

    public static TopicDetailsLiteRequest create() {
        return new TopicDetailsLiteRequest();
    }

    @Override
    protected Object buildParams() {
        return Integer.valueOf(this._topicId);
    }

    public TopicDetailsLiteRequest setTopicId(int topicId) {
        this._topicId = topicId;
        return this;
    }
}
