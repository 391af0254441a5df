/*
 * Builds a non-paged request to the wonderful_comment_list path for one topic, typed to return an
 * array of comment records. The topic is set with setTopicId and sent alone.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;

public class TopicWonderfulCommentListRequest extends LotteryRequest<TopicCommentInfo[]> {
    public static final String API_PATH = "forum/wonderful_comment_list";
    private int _topicId;

    private TopicWonderfulCommentListRequest() {
        super(API_PATH);
    }

    public static TopicWonderfulCommentListRequest create() {
        return new TopicWonderfulCommentListRequest();
    }

    @Override
    protected Object buildParams() {
        // Sends the boxed topic id, which is 0 if setTopicId was never called.
        return Integer.valueOf(this._topicId);
    }

    public TopicWonderfulCommentListRequest setTopicId(int id) {
        this._topicId = id;
        return this;
    }
}
