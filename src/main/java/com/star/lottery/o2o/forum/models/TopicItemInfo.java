/*
 * Pairs a topic summary with a comment, forming one element of a topic list page. Either part may
 * be null, since the constructor stores both unchecked.
 */
package com.star.lottery.o2o.forum.models;

public class TopicItemInfo {
    private final TopicCommentInfo commentInfo;
    private final TopicInfo topicInfo;

    public TopicItemInfo(TopicInfo topicInfo, TopicCommentInfo commentInfo) {
        this.topicInfo = topicInfo;
        this.commentInfo = commentInfo;
    }

    public TopicCommentInfo getCommentInfo() {
        return commentInfo;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }
}
