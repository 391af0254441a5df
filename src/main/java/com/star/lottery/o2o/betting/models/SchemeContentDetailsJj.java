/*
 * Holds a page of SchemeContentDetailsJjItem rows and adds nothing to PagedResults beyond fixing
 * its element type.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class SchemeContentDetailsJj extends PagedResults<SchemeContentDetailsJjItem> {

    public SchemeContentDetailsJj(ArrayWrapper<SchemeContentDetailsJjItem> contents, boolean hasMore) {
        super(contents, hasMore);
    }
}
