/*
 * Groups a left and a right option row with one further option view. The fields are fixed at
 * construction and exposed only through getters, and MixRowHolder extends the class with more
 * views.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.options;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class RowGroupHolder {
    private final OptionRowViews leftRow;
    private final OptionRowViews rightRow;
    private final SportsBettingOptionView optionView;

    public RowGroupHolder(OptionRowViews leftRow, OptionRowViews rightRow, SportsBettingOptionView optionView) {
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.optionView = optionView;
    }

    public OptionRowViews getLeftRow() {
        return leftRow;
    }

    public OptionRowViews getRightRow() {
        return rightRow;
    }

    public SportsBettingOptionView getOptionView() {
        return optionView;
    }
}
