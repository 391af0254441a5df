package com.star.lottery.o2o.forum.models;

/**
 * The post a comment quotes: its poster, floor text and a preview of its content.
 */
public class TopicQuote {
    private final TopicPoster poster;
    private final String indexText;
    private final String preview;

    public TopicQuote(TopicPoster poster, String indexText, String preview) {
        this.poster = poster;
        this.indexText = indexText;
        this.preview = preview;
    }

    public TopicPoster getPoster() {
        return poster;
    }

    public String getIndexText() {
        return indexText;
    }

    public String getPreview() {
        return preview;
    }
}
