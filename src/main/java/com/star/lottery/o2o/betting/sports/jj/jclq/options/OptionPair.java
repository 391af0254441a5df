/*
 * Immutable pairing of one option row holder with one option view, both fixed at construction and
 * returned as given by the getters.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.options;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class OptionPair {

    private final OptionRowHolder option;
    private final SportsBettingOptionView view;

    public OptionPair(final OptionRowHolder option, final SportsBettingOptionView view) {
        this.option = option;
        this.view = view;
    }

    public OptionRowHolder getOption() {
        return option;
    }

    public SportsBettingOptionView getView() {
        return view;
    }
}
