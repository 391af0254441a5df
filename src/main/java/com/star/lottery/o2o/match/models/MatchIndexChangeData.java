/*
 * Immutable wrapper around a single list of MatchIndexChangeInfo entries, set once in the
 * constructor. Unlike the classes built on BaseAnalysisData, it carries no match info.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchIndexChangeData {
    private final ArrayWrapper<MatchIndexChangeInfo> details;

    public MatchIndexChangeData(final ArrayWrapper<MatchIndexChangeInfo> details) {
        this.details = details;
    }

    public ArrayWrapper<MatchIndexChangeInfo> getDetails() {
        return details;
    }
}
