/*
 * Summary of one topic as shown in a list. It holds the subject, a preview, the type, the time,
 * the poster and image addresses. The comment and recommendation counts are mutable, so a
 * displayed entry can be updated in place. The remaining fields are fixed at construction.
 */
package com.star.lottery.o2o.forum.models;

import java.util.Date;

public class TopicInfo {
    /**
     * Returned as the same array by getImages, so writing an element through the getter changes
     * this topic's images.
     */
    private final String[] images;
    private final int id;
    private final TopicPoster poster;
    private final String preview;
    private final String subject;
    private final Integer topicType;
    /**
     * Non-final, together with recommendedCount, so the counts can be changed after loading
     * without building a new TopicInfo.
     */
    private int commentCount;
    private final Date dateline;
    /**
     * Boxed Boolean, like top, so it may be null; isHighlighted and isTop return it unchanged.
     */
    private final Boolean highlighted;
    private int recommendedCount;
    private final Boolean top;

    /**
     * Eleven positional parameters, with the two int counts adjacent: passing recommendedCount
     * before commentCount compiles and silently swaps them.
     */
    public TopicInfo(int id, String subject, String preview, Integer topicType, Date dateline, int commentCount, int recommendedCount, Boolean top, Boolean highlighted, TopicPoster poster, String[] images) {
        this.id = id;
        this.subject = subject;
        this.preview = preview;
        this.topicType = topicType;
        this.dateline = dateline;
        this.commentCount = commentCount;
        this.recommendedCount = recommendedCount;
        this.top = top;
        this.highlighted = highlighted;
        this.poster = poster;
        this.images = images;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Date getDateline() {
        return dateline;
    }

    public int getId() {
        return id;
    }

    public String[] getImages() {
        return images;
    }

    public TopicPoster getPoster() {
        return poster;
    }

    public String getPreview() {
        return preview;
    }

    public int getRecommendedCount() {
        return recommendedCount;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getTopicType() {
        return topicType;
    }

    /**
     * Returns a Boolean that may be null; using it directly in a condition unboxes it and throws
     * NullPointerException when null.
     */
    public Boolean isHighlighted() {
        return highlighted;
    }

    public Boolean isTop() {
        return top;
    }

    /**
     * Stores any value, including a negative one; no bounds are enforced.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setRecommendedCount(int recommendedCount) {
        this.recommendedCount = recommendedCount;
    }
}
