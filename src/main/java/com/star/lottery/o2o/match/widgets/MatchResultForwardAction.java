/*
 * Passes each MatchResultData it receives straight to the wrapped callback, leaving the view's
 * state unchanged.
 */
package com.star.lottery.o2o.match.widgets;

import com.star.lottery.o2o.match.models.MatchResultData;

import rx.functions.Action1;

class MatchResultForwardAction implements Action1<MatchResultData> {

    final MatchResultDataView view;
    final Action1 callback;

    MatchResultForwardAction(MatchResultDataView view, Action1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void call(MatchResultData data) {
        forwardData(data);
    }

    public void forwardData(MatchResultData data) {
        // The callback is a raw Action1, so the data reaches it with no type check.
        callback.call(data);
    }
}
