/*
 * Builds a paged request for the comments of one topic. The topic is chosen with setTopicId, and
 * doBuildParams sends that id alone as the parameters.
 */
package com.star.lottery.o2o.forum.requests;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;

public class TopicCommentListRequest extends BasePagingLotteryRequest<PagedResults<TopicCommentInfo>, TopicCommentListRequest> {
    public static final String API_PATH = "forum/comment_list";
    /**
     * Defaults to 0 if setTopicId is never called.
     */
    private int _topicId;

    private TopicCommentListRequest() {
        super(API_PATH);
    }

    public static TopicCommentListRequest create() {
        return new TopicCommentListRequest();
    }

    @Override
    protected Object doBuildParams() {
        // Boxes the id and sends a bare Integer rather than a wrapper object.
        return Integer.valueOf(this._topicId);
    }

    public TopicCommentListRequest setTopicId(int id) {
        this._topicId = id;
        return this;
    }
}
