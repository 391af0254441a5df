/*
 * Immutable row for one player: a name and an ArrayWrapper of detail strings. Both are stored as
 * given, with no check on how many details there are.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchPlayerDataInfo {
    private final String name;
    private final ArrayWrapper<String> details;

    public MatchPlayerDataInfo(final String name, final ArrayWrapper<String> details) {
        this.name = name;
        this.details = details;
    }

    public ArrayWrapper<String> getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }
}
