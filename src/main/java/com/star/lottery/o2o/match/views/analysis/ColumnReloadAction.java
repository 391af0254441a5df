/*
 * Starts a fragment's list load when the provider's selected column changes to that fragment's
 * column.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.match.defines.AnalysisColumnType;

import rx.functions.Action1;

class ColumnReloadAction implements Action1<AnalysisColumnType> {
    final BaseAnalysisExpandableFragment fragment;

    ColumnReloadAction(BaseAnalysisExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(AnalysisColumnType columnType) {
        this.onColumnSelected(columnType);
    }

    public void onColumnSelected(AnalysisColumnType columnType) {
        // Example: the first selection, with pendingReload false, loads. A later reselection with
        // five items is skipped. A reselection with zero items loads again.
        if (columnType != null &&
                columnType.equals(this.fragment.getColumnType()) &&
                (!this.fragment.pendingReload || this.fragment.getItemCount() <= 0)) {
            this.fragment.pendingReload = true;
            this.fragment.cleanAndReload();
        }
    }
}
