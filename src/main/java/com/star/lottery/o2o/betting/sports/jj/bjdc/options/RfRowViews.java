/*
 * Holds the views of a Toto handicap row as built by createTotoRow: the handicap text plus three
 * option views. bindRfRow writes the formatted handicap into the text and odds 0, 1 and 2 into
 * option1, option2 and option3 in that order, so the constructor's argument order matters.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.options;

import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class RfRowViews {
    private final TextView text;
    private final SportsBettingOptionView option1;
    private final SportsBettingOptionView option2;
    private final SportsBettingOptionView option3;

    public RfRowViews(TextView text, SportsBettingOptionView option1, SportsBettingOptionView option2, SportsBettingOptionView option3) {
        this.text = text;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    public TextView getText() {
        return text;
    }


    public SportsBettingOptionView getOption1() {
        return option1;
    }


    public SportsBettingOptionView getOption2() {
        return option2;
    }


    public SportsBettingOptionView getOption3() {
        return option3;
    }
}
