/*
 * Immutable value for one dynamic notice: an id, an optional type code, subject and preview text,
 * a timestamp, the poster and a quoted item. Every field is set once in the constructor and only
 * read through getters, so an instance can be shared between rows without copying.
 */
package com.star.lottery.o2o.message.models;

import com.star.lottery.o2o.forum.models.TopicPoster;
import com.star.lottery.o2o.forum.models.TopicQuote;

import java.util.Date;

public class DynamicInfo {

    private final int id;
    /**
     * Boxed so it can be null. NoticeListFragment opens topic details only when it is 1 or 2, and
     * does nothing on a click when it is null or any other value.
     */
    private final Integer type;
    private final String subject;
    private final String preview;
    private final Date dateline;
    private final TopicPoster poster;
    private final TopicQuote quote;

    public DynamicInfo(final int id,
                       final Integer type,
                       final String subject,
                       final String preview,
                       final Date dateline,
                       final TopicPoster poster,
                       final TopicQuote quote) {
        this.id = id;
        this.type = type;
        this.subject = subject;
        this.preview = preview;
        this.dateline = dateline;
        this.poster = poster;
        this.quote = quote;
    }

    public Date getDateline() {
        return dateline;
    }

    public int getId() {
        return id;
    }

    public TopicPoster getPoster() {
        return poster;
    }

    public String getPreview() {
        return preview;
    }

    public TopicQuote getQuote() {
        return quote;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getType() {
        return type;
    }
}
