/*
 * Analysis payload that adds a list of MatchIndexInfo entries, held in the odds field, to the
 * shared match info. Both are fixed at construction.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchIndexData extends BaseAnalysisData {
    private final ArrayWrapper<MatchIndexInfo> odds;

    public MatchIndexData(final AnalysisMatchInfo matchInfo,
                          final ArrayWrapper<MatchIndexInfo> odds) {
        super(matchInfo);
        this.odds = odds;

    }

    public ArrayWrapper<MatchIndexInfo> getOdds() {
        return odds;
    }

}
