/*
 * Refreshes the third-party web page when a refresh event arrives while ThirdPartyData is the
 * selected column.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.match.defines.AnalysisColumnType;

import rx.functions.Action1;

class ThirdPartyRefreshAction implements Action1<AnalysisRefreshEvent> {
    final ThirdPartyDataFragment fragment;

    ThirdPartyRefreshAction(ThirdPartyDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(AnalysisRefreshEvent analysisRefreshEvent) {
        // 当前栏目为第三方数据时刷新.
        if (this.fragment.analysisStore.getColumnTypes().get() != null &&
                this.fragment.analysisStore.getColumnTypes().get().equals(AnalysisColumnType.ThirdPartyData)) {
            this.fragment.refresh();
        }
    }
}
