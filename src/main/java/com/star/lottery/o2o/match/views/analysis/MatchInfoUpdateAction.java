/*
 * Copies the match info from each loaded analysis result into the provider's shared match-info
 * holder.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.match.models.BaseAnalysisData;

import rx.functions.Action1;

class MatchInfoUpdateAction implements Action1<BaseAnalysisData> {
    final BaseAnalysisExpandableFragment fragment;

    MatchInfoUpdateAction(BaseAnalysisExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(BaseAnalysisData baseAnalysisData) {
        onDataLoaded(baseAnalysisData);
    }

    public void onDataLoaded(BaseAnalysisData baseAnalysisData) {
        // A null match info is skipped, so a result without one does not clear a value cached
        // earlier; BaseAnalysisExpandableFragment.reload checks this value.
        if (baseAnalysisData.getMatchInfo() != null) {
            this.fragment.dataProvider.getMatchInfos().set(baseAnalysisData.getMatchInfo());
        }
    }
}
