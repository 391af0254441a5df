/*
 * Immutable board with a match name and a two-level structure of strings: an outer ArrayWrapper of
 * inner ArrayWrappers. Nothing checks that the inner lists have equal length or that either level
 * is non-null.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchBoardInfo {

    private final String matchName;
    private final ArrayWrapper<ArrayWrapper<String>> details;

    public MatchBoardInfo(final String matchName, final ArrayWrapper<ArrayWrapper<String>> details) {
        this.matchName = matchName;
        this.details = details;
    }

    public ArrayWrapper<ArrayWrapper<String>> getDetails() {
        return details;
    }

    public String getMatchName() {
        return matchName;
    }
}
