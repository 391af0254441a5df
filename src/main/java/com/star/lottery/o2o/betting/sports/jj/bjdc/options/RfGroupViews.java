/*
 * Groups a handicap row's views with one further option view in a single holder. Both references
 * are fixed at construction and returned as given.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.options;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class RfGroupViews {
    private final RfRowViews rfViews;
    private final SportsBettingOptionView option;

    public RfGroupViews(RfRowViews rfViews, SportsBettingOptionView option) {
        this.rfViews = rfViews;
        this.option = option;
    }

    public RfRowViews getRfViews() {
        return rfViews;
    }

    public SportsBettingOptionView getOption() {
        return option;
    }
}
