/*
 * Represents one page of filter detail rows, with a flag for whether more pages exist, built on
 * the shared paged-results model.
 */
package com.star.lottery.o2o.betting.digit.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class FilterDetails extends PagedResults<FilterDetailsItem> {
    public FilterDetails(ArrayWrapper<FilterDetailsItem> items, boolean hasMore) {
        super(items, hasMore);
    }
}
