/*
 * Forum board categories as ForumCodeNamePair items, plus a default index into them. The index is
 * boxed, so it may be null, and nothing checks its range.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class BoardConfig {
    private final ArrayWrapper<ForumCodeNamePair> categories;

    private final Integer defaultIndex;

    public BoardConfig(ArrayWrapper<ForumCodeNamePair> categories, Integer defaultIndex) {
        this.categories = categories;
        this.defaultIndex = defaultIndex;
    }

    public ArrayWrapper<ForumCodeNamePair> getCategories() {
        return categories;
    }

    public Integer getDefaultIndex() {
        return defaultIndex;
    }
}
