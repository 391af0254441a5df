/*
 * Immutable event carrying one comment count; the private constructor leaves the static of factory
 * as the only way to build one.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.Event;

public class CommentCountEvent implements Event {
    private final int count;

    private CommentCountEvent(int count) {
        this.count = count;
    }

    public static CommentCountEvent of(int count) {
        return new CommentCountEvent(count);
    }

    public int getCount() {
        return count;
    }
}
