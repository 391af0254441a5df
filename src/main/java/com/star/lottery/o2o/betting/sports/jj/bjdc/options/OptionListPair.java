/*
 * Holds a list of option views together with one extra option view, so a caller can pass both as a
 * single value. Both references are stored as given and cannot be replaced.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.options;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

public class OptionListPair {
    private final List<SportsBettingOptionView> options;
    private final SportsBettingOptionView extraView;

    public OptionListPair(List<SportsBettingOptionView> options, SportsBettingOptionView extraView) {
        this.options = options;
        this.extraView = extraView;
    }

    public List<SportsBettingOptionView> getOptions() {
        return options;
    }

    public SportsBettingOptionView getExtraView() {
        return extraView;
    }
}
