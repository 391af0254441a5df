/*
 * Takes freshly loaded MatchResultData, hands it to the caller's callback, then stores it on the
 * view and reapplies the current filter.
 */
package com.star.lottery.o2o.match.widgets;

import com.star.lottery.o2o.match.models.MatchResultData;

import rx.functions.Action1;

class MatchResultLoadAction implements Action1<MatchResultData> {

    final MatchResultDataView view;
    final Action1 callback;

    MatchResultLoadAction(MatchResultDataView view, Action1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void call(MatchResultData data) {
        dispatchData(data);
    }

    public void dispatchData(MatchResultData data) {

        // The callback sees the data first, and only then is it stored as view.matchResultData.
        callback.call(data);

        view.matchResultData = data;

        // Runs after the assignment above, so the filter pass sees this data already set on the
        // view.
        view.applyFilterToDataSource();
    }
}
