/*
 * Builds one value cell of the trend table in the popup text style from createLabelView.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.widget.TextView;

import rx.functions.Func2;

class TrendCellFactory
        implements Func2<String, Integer, TextView> {

    TrendCellFactory(MatchIndexFragment fragment) {
        this.fragment = fragment;
    }

    public TextView createCell(String text, Integer trend) {
        TextView label = this.fragment.createLabelView(text);
        // Through getChangeColor, trend 1 takes the rise color, -1 the reduce color, and any other
        // value the plain text color.
        if (trend != null) {
            label.setTextColor(this.fragment.getChangeColor(trend));
        }
        return label;
    }

    @Override
    public TextView call(String text, Integer trend) {
        return createCell(text, trend);
    }

    final MatchIndexFragment fragment;
}
