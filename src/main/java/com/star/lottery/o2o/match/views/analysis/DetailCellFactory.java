/*
 * Builds one value cell of a detail row's initial or current values, as called for each string by
 * createCellRow.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.widget.TextView;

import com.star.lottery.o2o.match.analysis.MatchAnalysisViews;

import rx.functions.Func2;

class DetailCellFactory
        implements Func2<String, Integer, TextView> {

    DetailCellFactory(MatchIndexFragment fragment) {
        this.fragment = fragment;
    }

    public TextView createCell(String text, Integer trend) {
        TextView label = MatchAnalysisViews.createCell(fragment.getActivity(), null, text);
        // A null trend means the cell text had no parsable trend suffix, so the cell keeps the
        // color createCell gave it; otherwise MatchAnalysisViews picks the color from the trend.
        if (trend != null) {
            label.setTextColor(MatchAnalysisViews.trendColor(fragment.getActivity(), trend));
        }
        return label;
    }

    @Override
    public TextView call(String text, Integer trend) {
        return createCell(text, trend);
    }

    final MatchIndexFragment fragment;
}
