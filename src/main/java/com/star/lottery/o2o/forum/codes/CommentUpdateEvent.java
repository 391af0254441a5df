package com.star.lottery.o2o.forum.codes;

import com.star.lottery.o2o.core.events.Event;

/**
 * New comment and recommend counts of the topic at a list position, for the lists showing it.
 */
public class CommentUpdateEvent implements Event {

    private final int position;
    private final int commentCount;
    private final int recommendedCount;

    private CommentUpdateEvent(int position, int commentCount, int recommendedCount) {
        this.position = position;
        this.commentCount = commentCount;
        this.recommendedCount = recommendedCount;
    }

    public static CommentUpdateEvent create(int position, int commentCount, int recommendedCount) {
        return new CommentUpdateEvent(position, commentCount, recommendedCount);
    }

    public int getPosition() {
        return position;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getRecommendedCount() {
        return recommendedCount;
    }
}
