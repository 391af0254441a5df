/*
 * Redraws the view's result block by passing each MatchResultData it receives to
 * view.applyResultData.
 */
package com.star.lottery.o2o.match.widgets;

import com.star.lottery.o2o.match.models.MatchResultData;

import rx.functions.Action1;

class MatchResultRefreshAction implements Action1<MatchResultData> {

    final MatchResultDataView view;

    MatchResultRefreshAction(MatchResultDataView view) {
        this.view = view;
    }

    @Override
    public void call(MatchResultData data) {
        updateData(data);
    }

    public void updateData(MatchResultData data) {
        view.applyResultData(data);
    }
}
