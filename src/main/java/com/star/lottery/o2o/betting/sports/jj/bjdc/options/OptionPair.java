/*
 * Pairs two option views in one immutable holder, so both can be passed or returned as a single
 * value. The references are stored as given.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.options;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class OptionPair {
    private final SportsBettingOptionView first;
    private final SportsBettingOptionView second;

    public OptionPair(SportsBettingOptionView first, SportsBettingOptionView second) {
        this.first = first;
        this.second = second;
    }

    public SportsBettingOptionView getFirst() {
        return first;
    }

    public SportsBettingOptionView getSecond() {
        return second;
    }
}
