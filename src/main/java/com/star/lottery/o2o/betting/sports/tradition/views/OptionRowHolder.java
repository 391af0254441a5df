/*
 * Pairs the option views of one list item with an optional extra header view; Goal4 stores null as
 * the header, while Toto9 stores its dan view there.
 */
package com.star.lottery.o2o.betting.sports.tradition.views;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

public class OptionRowHolder {
    private final List<SportsBettingOptionView> rows;
    private final SportsBettingOptionView header;

    public OptionRowHolder(List<SportsBettingOptionView> rows, SportsBettingOptionView header) {
        this.rows = rows;
        this.header = header;
    }

    public List<SportsBettingOptionView> getRows() {
        return this.rows;
    }

    public SportsBettingOptionView getHeader() {
        return this.header;
    }
}
