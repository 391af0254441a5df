/*
 * Connects the results stream to a view: each String passed to call goes to updateResults with the
 * view's type as read at that moment.
 */
package com.star.lottery.o2o.betting.digit.widgets;

import rx.functions.Action1;

class ResultsUpdater implements Action1<String> {

    final BaseResultsView view;

    ResultsUpdater(BaseResultsView view) {
        this.view = view;
    }

    @Override
    public void call(String results) {
        view.updateResults(view.type, results);
    }
}
