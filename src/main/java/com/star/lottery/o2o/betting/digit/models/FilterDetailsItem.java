/*
 * Immutable pair of a position index and its detail text, used as one row of filter details. It is
 * not Parcelable.
 */
package com.star.lottery.o2o.betting.digit.models;

public class FilterDetailsItem {
    private final int index;
    private final String details;

    public FilterDetailsItem(int index, String details) {
        this.index = index;
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public int getIndex() {
        return index;
    }
}
