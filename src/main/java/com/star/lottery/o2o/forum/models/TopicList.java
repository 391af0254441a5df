/*
 * A page of topic list entries: it passes the wrapped items and the hasMore flag unchanged to
 * PagedResults, only fixing the element type.
 */
package com.star.lottery.o2o.forum.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class TopicList extends PagedResults<TopicItemInfo> {
    public TopicList(ArrayWrapper<TopicItemInfo> items, boolean hasMore) {
        super(items, hasMore);
    }
}
