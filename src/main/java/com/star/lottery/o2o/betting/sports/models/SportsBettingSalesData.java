/*
 * Pairs one batch of sales items, passed with the more flag to PagedResults, with the match type
 * list that came with it; the match types are only stored and returned.
 */
package com.star.lottery.o2o.betting.sports.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class SportsBettingSalesData extends PagedResults<SportsBettingSalesDataItem> {

    private final ArrayWrapper<MatchTypeInfo> matchTypes;

    public SportsBettingSalesData(ArrayWrapper<SportsBettingSalesDataItem> list, boolean more, ArrayWrapper<MatchTypeInfo> matchTypes) {
        super(list, more);
        this.matchTypes = matchTypes;
    }

    public ArrayWrapper<MatchTypeInfo> getMatchTypes() {
        return matchTypes;
    }
}
