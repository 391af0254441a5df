/*
 * Immutable group that ties an int code to a list of MatchIndexDetails entries. MatchIndexData
 * holds a list of these groups.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchIndexInfo {
    private final int code;
    private final ArrayWrapper<MatchIndexDetails> details;

    public MatchIndexInfo(final int code, final ArrayWrapper<MatchIndexDetails> details) {
        this.code = code;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public ArrayWrapper<MatchIndexDetails> getDetails() {
        return details;
    }
}
