/*
 * Removes the group list's empty view and the state view's reload listener from the fragment.
 */
package com.star.lottery.o2o.match.views.score;

import rx.functions.Action0;

/**
 * 清空视图
 */
class ClearViewsAction implements Action0 {
    final AttentionMatchScoreFragment fragment;

    ClearViewsAction(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.groupList.setEmptyView(null);
        fragment.stateView.setOnReloadListener(null);
    }
}
