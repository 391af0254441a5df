/*
 * Immutable record of one comment on a topic. It holds the comment and topic ids, the comment's
 * position, its text and time, its recommendation count and the viewer's own recommend flag. It
 * also holds the poster and an optional quoted item.
 */
package com.star.lottery.o2o.forum.models;

import java.util.Date;

public class TopicCommentInfo {
    private final String content;
    private final Date dateline;
    private final int id;
    /**
     * Distinct from id: id identifies the comment, while index is a separate number stored as
     * given. Nothing here derives one from the other.
     */
    private final int index;
    private final TopicPoster poster;
    /**
     * Stored without a null check, so a comment with no quote can carry null here.
     */
    private final TopicQuote quote;
    private final boolean recommended;
    /**
     * Stored independently of recommended; this class never updates the count when the flag
     * differs, and both are final.
     */
    private final int recommendedCount;
    private final int topicId;

    /**
     * Parameter order differs from field order, with topicId second and the poster and quote last.
     * Positional callers must match this order, not the field list.
     */
    public TopicCommentInfo(int id, int topicId, int index, String content, Date dateline, int recommendedCount, boolean recommended, TopicPoster poster, TopicQuote quote) {
        this.id = id;
        this.topicId = topicId;
        this.index = index;
        this.content = content;
        this.dateline = dateline;
        this.recommendedCount = recommendedCount;
        this.recommended = recommended;
        this.poster = poster;
        this.quote = quote;
    }

    public String getContent() {
        return content;
    }

    public Date getDateline() {
        return dateline;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public TopicPoster getPoster() {
        return poster;
    }

    public TopicQuote getQuote() {
        return quote;
    }

    public int getRecommendedCount() {
        return recommendedCount;
    }

    public int getTopicId() {
        return topicId;
    }

    public boolean isRecommended() {
        return recommended;
    }
}
