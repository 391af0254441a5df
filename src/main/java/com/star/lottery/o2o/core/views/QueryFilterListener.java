/*
 * Receives query parameters picked in a filter view and supplies the QueryFilterRetain entries
 * that view keeps.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.QueryFilterRetain;

public interface QueryFilterListener {

    void onQueryFilter(BasicData.QueryParams queryParams);

    ArrayWrapper<QueryFilterRetain> getQueryFilterRetains();

}
