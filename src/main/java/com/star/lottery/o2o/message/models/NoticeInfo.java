/*
 * Immutable notice row that carries a read flag and up to three optional payloads: a topic, a
 * comment and a dynamic item. NoticeListFragment binds each non-null payload into the same row,
 * stacking them, and picks a click target from them in a fixed priority.
 */
package com.star.lottery.o2o.message.models;

import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.models.TopicInfo;

public class NoticeInfo {

    /**
     * Kind codes for the three payloads; nothing in this class reads them.
     */
    public static final int NOTICE_TOPIC = 1;
    public static final int NOTICE_COMMENT = 2;
    public static final int NOTICE_DYNAMIC = 3;

    private final boolean read;
    private final TopicInfo topicInfo;
    private final TopicCommentInfo commentInfo;
    private final DynamicInfo dynamicInfo;

    public NoticeInfo(final boolean read,
                      final TopicInfo topicInfo,
                      final TopicCommentInfo commentInfo,
                      final DynamicInfo dynamicInfo) {
        this.read = read;
        this.topicInfo = topicInfo;
        this.commentInfo = commentInfo;
        this.dynamicInfo = dynamicInfo;
    }

    public TopicCommentInfo getCommentInfo() {
        return commentInfo;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public boolean isRead() {
        return read;
    }
}
