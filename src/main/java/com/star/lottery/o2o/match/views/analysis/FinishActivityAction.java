/*
 * Click handler that ignores the click value and finishes the given AnalysisActivity.
 */
package com.star.lottery.o2o.match.views.analysis;

import rx.functions.Action1;

class FinishActivityAction implements Action1<Void> {
    final AnalysisActivity activity;

    FinishActivityAction(AnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.finish();
    }
}
