/*
 * Pairs two text views, a first and a second, so they can be passed around together. Both
 * references are set once at construction.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.widget.TextView;

public class TextViewPairHolder {
    private final TextView firstText;

    private final TextView secondText;

    public TextViewPairHolder(TextView firstText, TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public TextView getFirstText() {
        return firstText;
    }

    public TextView getSecondText() {
        return secondText;
    }
}
