/*
 * Detaches the adapter and both listeners from the fragment's group list.
 */
package com.star.lottery.o2o.match.views.score;

import android.widget.ExpandableListAdapter;

import rx.functions.Action0;

/**
 * 清空适配器
 */
class ClearAdapterAction implements Action0 {
    final AttentionMatchScoreFragment fragment;

    ClearAdapterAction(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        // The cast selects the ExpandableListAdapter overload of setAdapter, because a bare null
        // would be ambiguous.
        fragment.groupList.setAdapter((ExpandableListAdapter) null);
        fragment.groupList.setOnItemClickListener(null);
        fragment.groupList.setOnHeaderUpdateListener(null);
    }
}
