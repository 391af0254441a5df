/*
 * Immutable entry holding a companyCode, a name, initial and current string lists side by side,
 * and an average flag. Nothing checks that initial and current have the same length.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchIndexDetails {
    private final String companyCode;
    private final String name;
    private final ArrayWrapper<String> initial;
    private final ArrayWrapper<String> current;
    /**
     * average is a Boolean rather than a boolean, so it may be null. Unboxing getAverage()
     * directly in a condition would throw a NullPointerException in that case.
     */
    private final Boolean average;

    public MatchIndexDetails(final String companyCode, final String name,
                             final ArrayWrapper<String> initial, final ArrayWrapper<String> current,
                             final Boolean average) {
        this.companyCode = companyCode;
        this.name = name;
        this.initial = initial;
        this.current = current;
        this.average = average;
    }

    public Boolean getAverage() {
        return average;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public ArrayWrapper<String> getCurrent() {
        return current;
    }

    public ArrayWrapper<String> getInitial() {
        return initial;
    }

    public String getName() {
        return name;
    }
}
