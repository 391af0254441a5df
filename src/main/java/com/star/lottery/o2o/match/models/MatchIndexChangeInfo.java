/*
 * Immutable entry pairing a dateText label with a nested ArrayWrapper of string lists, the same
 * two-level shape MatchBoardInfo uses. Both values are stored as given and returned unchanged.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchIndexChangeInfo {
    private final String dateText;
    private final ArrayWrapper<ArrayWrapper<String>> details;

    public MatchIndexChangeInfo(final String dateText, final ArrayWrapper<ArrayWrapper<String>> details) {
        this.dateText = dateText;
        this.details = details;
    }

    public String getDateText() {
        return dateText;
    }

    public ArrayWrapper<ArrayWrapper<String>> getDetails() {
        return details;
    }

}
