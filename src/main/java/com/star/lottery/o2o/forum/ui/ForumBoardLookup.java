/*
 * Finds the forum board category for a numeric code in the cached basic data.
 */
package com.star.lottery.o2o.forum.ui;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.ForumCodeNamePair;

public final class ForumBoardLookup {

    public static ForumCodeNamePair getPairByCode(int code) {
        final BasicData data = BasicDataManager.getInstance().getData();
        // Null data, forum config or query type, or an empty category list, yields null before
        // findFirst runs with a CodeMatcher.
        return data == null || data.getForumConfig() == null || data.getForumConfig().getQueryType() == null || ArrayWrapper.isNullOrEmpty(data.getForumConfig().getQueryType().getCategories()) ? null : data.getForumConfig().getQueryType().getCategories().findFirst(new CodeMatcher(code));
    }
}
