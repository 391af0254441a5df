/*
 * Reacts to a refresh event by forcing a reload, but only in the fragment whose column is
 * currently selected in the provider.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.match.defines.AnalysisColumnType;

import rx.functions.Action1;

class ColumnRefreshAction implements Action1<AnalysisRefreshEvent> {
    final BaseAnalysisExpandableFragment fragment;

    ColumnRefreshAction(BaseAnalysisExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(AnalysisRefreshEvent analysisRefreshEvent) {
        // 当前栏目为本页栏目时强制重新加载.
        if (this.fragment.dataProvider.getColumnTypes().get() != null &&
                this.fragment.dataProvider.getColumnTypes().get().equals(this.fragment.getColumnType())) {
            this.fragment.forceReload = true;
            this.fragment.cleanAndReload();
        }
    }
}
