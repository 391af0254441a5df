/*
 * Event pairing a key with a Summary; SummaryPublisher posts one keyed by the fragment's betting
 * category for every selection content.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.Summary;
import com.star.lottery.o2o.core.events.Event;

/**
 * 量化关键事件
 *
 */
public class KeyedSummaryEvent<KEY> implements Event {
    private final KEY key;
    private final Summary summary;

    protected KeyedSummaryEvent(final KEY key, final Summary summary) {
        this.key = key;
        this.summary = summary;
    }

    /**
     * Returns the raw type, so getKey on the result yields Object unless the caller casts.
     */
    public static <KEY> KeyedSummaryEvent of(final KEY key, final Summary summary) {
        return new KeyedSummaryEvent<KEY>(key, summary);
    }

    public KEY getKey() {
        return this.key;
    }

    public Summary getSummary() {
        return summary;
    }
}
