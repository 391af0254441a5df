/*
 * Immutable holder that groups two option rows with one option view and one text view; all four
 * references are set once in the constructor.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.options;

import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class OddsRowHolder {

    private final OptionRowHolder firstOption;
    private final OptionRowHolder secondOption;
    private final SportsBettingOptionView optionView;
    private final TextView text;

    /**
     * Takes the text view third and the option view fourth, the reverse of the field order.
     */
    public OddsRowHolder(final OptionRowHolder firstOption, final OptionRowHolder secondOption, final TextView text, final SportsBettingOptionView optionView) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.text = text;
        this.optionView = optionView;
    }

    public OptionRowHolder getFirstOption() {
        return firstOption;
    }

    public OptionRowHolder getSecondOption() {
        return secondOption;
    }

    public SportsBettingOptionView getOptionView() {
        return optionView;
    }
}
