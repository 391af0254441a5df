/*
 * Holds two sports betting option views, a first and a second, so code filling both can reach them
 * through one object. Both references are fixed at construction.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class OptionViewPairHolder {
    private final SportsBettingOptionView firstOption;

    private final SportsBettingOptionView secondOption;

    public OptionViewPairHolder(SportsBettingOptionView firstOption, SportsBettingOptionView secondOption) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public SportsBettingOptionView getFirstOption() {
        return firstOption;
    }

    public SportsBettingOptionView getSecondOption() {
        return secondOption;
    }
}
