/*
 * Retries loading from the activity's state view by requesting the analysis data again.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

class StateReloadListener implements OnReloadListener {
    final AnalysisActivity activity;

    StateReloadListener(AnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        this.activity.requestAnalysisData();
    }
}
