/*
 * Pairs the title and subtitle text views of a header so they travel as one object. Both
 * references are fixed at construction.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.widget.TextView;

public class HeaderTextPair {
    private final TextView titleView;
    private final TextView subtitleView;

    public HeaderTextPair(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }
}
