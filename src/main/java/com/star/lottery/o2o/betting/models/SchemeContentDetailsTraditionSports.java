/*
 * Holds a page of SchemeContentDetailsTraditionSportsItem rows. The constructor only forwards the
 * contents and the more-pages flag to PagedResults.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class SchemeContentDetailsTraditionSports extends PagedResults<SchemeContentDetailsTraditionSportsItem> {

    public SchemeContentDetailsTraditionSports(ArrayWrapper<SchemeContentDetailsTraditionSportsItem> contents, boolean hasMore) {
        super(contents, hasMore);
    }
}
