/*
 * Immutable detail view of a single topic. It holds the id, posting time and poster, the top and
 * highlighted flags, the recommendation count and viewer flags, and the share payload. The topic's
 * text is not held here.
 */
package com.star.lottery.o2o.forum.models;

import com.star.lottery.o2o.core.models.ShareInfo;

import java.util.Date;

public class TopicDetails {
    private final Date dateline;
    /**
     * Boxed, like recommended, so either may be null, while top and highlighted are primitives and
     * always have a value.
     */
    private final Boolean favorite;
    private final int id;
    private final boolean highlighted;
    private final TopicPoster poster;
    private final Boolean recommended;
    private final int recommendedCount;
    /**
     * Held as passed to the constructor; this class neither builds nor checks it.
     */
    private final ShareInfo share;
    private final boolean top;

    /**
     * The arguments run id, dateline, poster, then top and highlighted before the counts. Swapping
     * top and highlighted compiles silently because both are boolean.
     */
    public TopicDetails(int id, Date dateline, TopicPoster poster, boolean top, boolean highlighted, int recommendedCount, Boolean recommended, Boolean favorite, ShareInfo share) {
        this.id = id;
        this.dateline = dateline;
        this.poster = poster;
        this.top = top;
        this.highlighted = highlighted;
        this.recommendedCount = recommendedCount;
        this.recommended = recommended;
        this.favorite = favorite;
        this.share = share;
    }

    public Date getDateline() {
        return dateline;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public int getId() {
        return id;
    }

    public TopicPoster getPoster() {
        return poster;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public int getRecommendedCount() {
        return recommendedCount;
    }

    public ShareInfo getShare() {
        return share;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isTop() {
        return top;
    }
}
